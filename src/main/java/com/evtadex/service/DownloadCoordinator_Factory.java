/*
 * Builds DownloadCoordinator objects from a Context provider and a queue-manager provider;
 * DownloadQueueManager_Factory in this package produces the queue-manager type. get() draws one
 * value from each provider and passes them to newInstance, which alone calls the constructor, so
 * each get() returns a new coordinator.
 */
package com.evtadex.service;

import app.browse.DownloadCoordinator;
import app.browse.DownloadQueueManager;

import android.content.Context;

import javax.inject.Provider;

/**
 * Produces an app.browse.DownloadCoordinator; get() returns that type.
 */
public final class DownloadCoordinator_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadQueueManager> queueManagerProvider;

  public DownloadCoordinator_Factory(Provider<Context> contextProvider,
      Provider<DownloadQueueManager> queueManagerProvider) {
    this.contextProvider = contextProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  @Override
  public DownloadCoordinator get() {
    return newInstance(contextProvider.get(), queueManagerProvider.get());
  }

  public static DownloadCoordinator_Factory create(Provider<Context> contextProvider,
      Provider<DownloadQueueManager> queueManagerProvider) {
    // No provider is called here; they are only read when get() runs.
    return new DownloadCoordinator_Factory(contextProvider, queueManagerProvider);
  }

  public static DownloadCoordinator newInstance(Context context,
      DownloadQueueManager queueManager) {
    return new DownloadCoordinator(context, queueManager);
  }
}
