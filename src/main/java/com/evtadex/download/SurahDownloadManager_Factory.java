/*
 * Makes SurahDownloadManager objects from an Android Context supplied by the stored provider.
 * create wraps the provider, while newInstance accepts a Context directly.
 */
package com.evtadex.download;

import android.content.Context;

import javax.inject.Provider;

import download.SurahDownloadManager;

public final class SurahDownloadManager_Factory implements Provider<SurahDownloadManager> {
  private final Provider<Context> contextProvider;

  public SurahDownloadManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches the Context anew and constructs a separate manager. This class does not
   * cache the manager.
   */
  @Override
  public SurahDownloadManager get() {
    return newInstance(contextProvider.get());
  }

  public static SurahDownloadManager_Factory create(Provider<Context> contextProvider) {
    return new SurahDownloadManager_Factory(contextProvider);
  }

  public static SurahDownloadManager newInstance(Context context) {
    return new SurahDownloadManager(context);
  }
}
