package com.evtadex.service;

import app.browse.DownloadCoordinator;
import app.browse.DownloadQueueManager;

import android.content.Context;

import javax.inject.Provider;

/**
 * Named after DownloadManager, but it produces an app.browse.DownloadCoordinator, and get()
 * returns that type.
 */
public final class DownloadManager_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadQueueManager> queueManagerProvider;

  public DownloadManager_Factory(Provider<Context> contextProvider,
      Provider<DownloadQueueManager> queueManagerProvider) {
    this.contextProvider = contextProvider;
    this.queueManagerProvider = queueManagerProvider;
  }

  @Override
  public DownloadCoordinator get() {
    // Each get() builds a new coordinator with whatever queue manager its provider returns.
    // Whether queues are shared depends on that provider.
    return newInstance(contextProvider.get(), queueManagerProvider.get());
  }

  public static DownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<DownloadQueueManager> queueManagerProvider) {
    return new DownloadManager_Factory(contextProvider, queueManagerProvider);
  }

  public static DownloadCoordinator newInstance(Context context,
      DownloadQueueManager queueManager) {
    return new DownloadCoordinator(context, queueManager);
  }
}
