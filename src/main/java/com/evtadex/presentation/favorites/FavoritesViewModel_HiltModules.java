/*
 * Registers FavoritesViewModel with Hilt in two parts. KeyModule adds the class's fully qualified
 * name to the view model key set in the activity-retained component. BindsModule puts the view
 * model, typed as ViewModel, into the per-view-model map under the same string. Both strings must
 * match each other and the class name, or Hilt cannot find the view model.
 */
package com.evtadex.presentation.favorites;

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
    topLevelClass = FavoritesViewModel.class
)
public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evtadex.presentation.favorites.FavoritesViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evtadex.presentation.favorites.FavoritesViewModel")
    public abstract ViewModel binds(FavoritesViewModel vm);
  }
}
