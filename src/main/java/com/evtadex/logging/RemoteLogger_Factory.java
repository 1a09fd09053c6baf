/*
 * Provides RemoteLogger objects by passing a Context from the stored provider to the logger
 * constructor. newInstance skips the provider for callers holding a Context.
 */
package com.evtadex.logging;

import android.content.Context;

import javax.inject.Provider;

import app.logging.RemoteLogger;

public final class RemoteLogger_Factory implements Provider<RemoteLogger> {
  private final Provider<Context> contextProvider;

  public RemoteLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is obtained on each call, and a new logger results every time.
   */
  @Override
  public RemoteLogger get() {
    return newInstance(contextProvider.get());
  }

  public static RemoteLogger_Factory create(Provider<Context> contextProvider) {
    return new RemoteLogger_Factory(contextProvider);
  }

  public static RemoteLogger newInstance(Context context) {
    return new RemoteLogger(context);
  }
}
