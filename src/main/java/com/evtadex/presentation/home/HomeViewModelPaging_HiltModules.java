/*
 * Makes HomeViewModelPaging available through Hilt. KeyModule contributes the class's fully
 * qualified name to the key set in the activity-retained component. BindsModule adds the view
 * model, typed as ViewModel, to the per-view-model map under the same string. The two strings must
 * stay identical to each other and to the class name.
 */
package com.evtadex.presentation.home;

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
    topLevelClass = HomeViewModelPaging.class
)
public final class HomeViewModelPaging_HiltModules {
  private HomeViewModelPaging_HiltModules() {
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
      return "com.evtadex.presentation.home.HomeViewModelPaging";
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
    @StringKey("com.evtadex.presentation.home.HomeViewModelPaging")
    public abstract ViewModel binds(HomeViewModelPaging vm);
  }
}
