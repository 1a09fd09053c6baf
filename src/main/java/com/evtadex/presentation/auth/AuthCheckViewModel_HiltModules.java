/*
 * Registers AuthCheckViewModel with Hilt's view model lookup through two modules keyed by the same
 * string. KeyModule adds the class name to the key set in the activity-retained component.
 * BindsModule puts the view model into a map under that name in the view model component.
 */
package com.evtadex.presentation.auth;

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
    topLevelClass = AuthCheckViewModel.class
)
public final class AuthCheckViewModel_HiltModules {
  private AuthCheckViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned name must equal the StringKey below. If the class is renamed or moved, both
     * strings need updating, or the key set and map stop matching.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evtadex.presentation.auth.AuthCheckViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected AuthCheckViewModel as a plain ViewModel under the key above, so a map
     * lookup by class name yields it.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evtadex.presentation.auth.AuthCheckViewModel")
    public abstract ViewModel binds(AuthCheckViewModel vm);
  }
}
