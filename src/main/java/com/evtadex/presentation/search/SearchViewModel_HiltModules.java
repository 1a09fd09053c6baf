package com.evtadex.presentation.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  /**
   * Puts the view model's class name into Hilt's key set so the activity-retained component knows
   * this view model can be injected.
   */
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must equal SearchViewModel's fully qualified name, because keys are matched by that
      // string.
      return "com.evtadex.presentation.search.SearchViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModelComponent map under its class key.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
