/*
 * Declares the method through which Hilt's service component fills the injected fields of a
 * QuranMediaBrowserService passed to it.
 */
package com.evtadex.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuranMediaBrowserService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface QuranMediaBrowserService_GeneratedInjector {
  void injectQuranMediaBrowserService(QuranMediaBrowserService quranMediaBrowserService);
}
