package com.evtadex;

/**
 * Activity-component entry point that fills MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
