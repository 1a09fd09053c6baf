package com.evtadex.presentation.favorites;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FavoritesViewModel.class
)
public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must equal the view model's fully qualified class name. If the class is renamed or moved
     * without updating this string, Hilt stops resolving it as an injectable view model.
     */
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evtadex.presentation.favorites.FavoritesViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes FavoritesViewModel under its ViewModel supertype in the per-view-model map.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(FavoritesViewModel vm);
  }
}
