/*
 * Declares the injection method Hilt's service component exposes, so EvtaDexMessagingService can
 * ask that component to fill its injected fields.
 */
package com.evtadex.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EvtaDexMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface EvtaDexMessagingService_GeneratedInjector {
  void injectEvtaDexMessagingService(EvtaDexMessagingService evtaDexMessagingService);
}
