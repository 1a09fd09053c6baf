/*
 * ActivityComponentBuilderImpl creates this component with the application and activity-retained
 * components, and it passes both down to each ViewModel component builder it makes. MainActivity's
 * injection reads the player controller from the application component. Hilt's ViewModel factory
 * code asks it for the ViewModel class keys and for a ViewModel component builder. Each of those
 * requests builds a fresh key map and a fresh builder, so nothing is cached here between calls.
 */
package app.injection;

import app.di.ClassKeyMapBuilder;

import com.evtadex.MainActivity;
import com.evtadex.MainActivity_GeneratedInjector;
import com.evtadex.presentation.auth.AuthCheckViewModel_HiltModules;
import com.evtadex.presentation.downloads.DownloadsViewModel_HiltModules;
import com.evtadex.presentation.favorites.FavoritesViewModel_HiltModules;
import com.evtadex.presentation.fenletix.FenleTixViewModel_HiltModules;
import com.evtadex.presentation.home.HomeViewModelPaging_HiltModules;
import com.evtadex.presentation.onboarding.OnboardingViewModel_HiltModules;
import com.evtadex.presentation.player.PlayerViewModel_HiltModules;
import com.evtadex.presentation.search.SearchViewModel_HiltModules;
import com.evtadex.presentation.settings.SettingsViewModel_HiltModules;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity component: injects MainActivity and gives Hilt's ViewModel factories the keys of
 * the nine ViewModels and a builder of their component.
 */
public final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
        MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    /**
     * These are the parents of this component; both go to every ViewModelComponentBuilderImpl
     * created below.
     */
    public final AppComponent appComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // The provider's value is cast to PlaybackSessionManager, so a binding of another type
        // would throw ClassCastException when MainActivity is injected.
        mainActivity.playerManager = (PlaybackSessionManager) appComponent.playerController.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The internal factory factory gets its own new key map and builder, separate from the
        // ones the two getters below return.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelKeys(), new ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent));
    }

    /** hiltViewModel() in a composable builds its factory from these two. */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        return viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder over the same two parent components.
        return new ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent);
    }

    private static java.util.Map viewModelKeys() {
        // Hilt's factory treats a ViewModel class as a Hilt ViewModel only if its key is in this
        // map, so a new ViewModel needs its KeyModule line here. The 9 passed to
        // ClassKeyMapBuilder equals the number of put calls.
        return new ClassKeyMapBuilder(9)
                .put(AuthCheckViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(DownloadsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(FavoritesViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(HomeViewModelPaging_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(OnboardingViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(PlayerViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(FenleTixViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(SearchViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(SettingsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .build();
    }
}
