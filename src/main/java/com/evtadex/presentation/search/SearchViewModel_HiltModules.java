/*
 * Registers SearchViewModel with Hilt's view model lookup through two modules that must agree on
 * one string key. KeyModule adds the key to the key set in the activity-retained component.
 * BindsModule maps the same key to the SearchViewModel instance in the view model component.
 */
package com.evtadex.presentation.search;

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
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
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

      // Must match the StringKey on binds exactly, or the key in the set has no view model bound
      // under it in the map.
      return "com.evtadex.presentation.search.SearchViewModel";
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
    @StringKey("com.evtadex.presentation.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
