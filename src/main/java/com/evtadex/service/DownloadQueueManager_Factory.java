/*
 * Builds a new DownloadQueueManager from a Context on each get() call, reading the context
 * provider each time. create and newInstance give callers the factory or the object directly.
 */
package com.evtadex.service;

import app.browse.DownloadQueueManager;

import android.content.Context;

import javax.inject.Provider;

public final class DownloadQueueManager_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public DownloadQueueManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadQueueManager get() {
    return newInstance(contextProvider.get());
  }

  public static DownloadQueueManager_Factory create(Provider<Context> contextProvider) {
    return new DownloadQueueManager_Factory(contextProvider);
  }

  public static DownloadQueueManager newInstance(Context context) {
    return new DownloadQueueManager(context);
  }
}
