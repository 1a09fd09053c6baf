package com.evtadex.presentation.fenletix;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FenleTixViewModel.class
)
public final class FenleTixViewModel_HiltModules {
  private FenleTixViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must equal the fully qualified name of FenleTixViewModel. If the class is moved or
     * renamed without updating this string, Hilt stops treating it as injectable.
     */
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evtadex.presentation.fenletix.FenleTixViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes FenleTixViewModel under the ViewModel supertype in the per-view-model map.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(FenleTixViewModel vm);
  }
}
