/*
 * Lets Hilt find and build DownloadsViewModel using a shared string key. KeyModule contributes the
 * class name to the key set in the activity-retained component. BindsModule maps that same name to
 * the injected view model in the view model component. Hilt's factory needs both entries to create
 * the view model.
 */
package com.evtadex.presentation.downloads;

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
    topLevelClass = DownloadsViewModel.class
)
public final class DownloadsViewModel_HiltModules {
  private DownloadsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the StringKey on the binding below exactly. Renaming or moving the class requires
     * changing both strings together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evtadex.presentation.downloads.DownloadsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected DownloadsViewModel as a ViewModel in the map, under the key contributed
     * above.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evtadex.presentation.downloads.DownloadsViewModel")
    public abstract ViewModel binds(DownloadsViewModel vm);
  }
}
