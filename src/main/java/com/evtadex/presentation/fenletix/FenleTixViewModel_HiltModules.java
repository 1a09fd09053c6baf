package com.evtadex.presentation.fenletix;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FenleTixViewModel.class
)
public final class FenleTixViewModel_HiltModules {
  private FenleTixViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must equal the fully qualified name of FenleTixViewModel. If the class is moved or
     * renamed without updating this string, Hilt stops treating it as injectable.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evtadex.presentation.fenletix.FenleTixViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes FenleTixViewModel under the ViewModel supertype in the per-view-model map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evtadex.presentation.fenletix.FenleTixViewModel")
    public abstract ViewModel binds(FenleTixViewModel vm);
  }
}
