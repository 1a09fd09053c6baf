/*
 * Holds one ViewModelSwitch per ViewModel and exposes them as a map from ViewModel class name to
 * provider. All nine switches share this component and the application component and differ only
 * in their id, 0 through 8. The map is rebuilt on each getHiltViewModelMap call but always holds
 * the same nine provider instances. Each of those providers builds a new ViewModel on every get().
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import app.di.ClassKeyMapBuilder;
import app.util.Checks;

import java.util.Map;

/**
 * ViewModel component.
 *
 * <p>Provides one {@link ViewModelSwitch} per ViewModel.
 * Each ViewModel is matched by its fully-qualified class name returned from
 * {@link #getHiltViewModelMap()}.
 */
public final class ViewModelCImpl extends ViewModelMapSource {

    public final AppComponent appComponent;
    public final ViewModelSwitch authCheckViewModelProvider;
    public final ViewModelSwitch downloadsViewModelProvider;
    public final ViewModelSwitch favoritesViewModelProvider;
    public final ViewModelSwitch homeViewModelProvider;
    public final ViewModelSwitch onboardingViewModelProvider;
    public final ViewModelSwitch playerViewModelProvider;
    public final ViewModelSwitch fenleTixViewModelProvider;
    public final ViewModelSwitch searchViewModelProvider;
    public final ViewModelSwitch settingsViewModelProvider;
    /**
     * Set once from the builder; only the switch with id 6 reads it.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Only the application component and the saved-state handle are kept; the activity-retained
     * component argument is not stored.
     */
    public ViewModelCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;

        // Each id must match its case in ViewModelSwitch.get. For example, id 6 is the
        // FenleTixViewModel case, the one that reads savedStateHandle, and id 8 is
        // SettingsViewModel, the one given a Context.
        this.authCheckViewModelProvider = new ViewModelSwitch(appComponent, this, 0);
        this.downloadsViewModelProvider = new ViewModelSwitch(appComponent, this, 1);
        this.favoritesViewModelProvider = new ViewModelSwitch(appComponent, this, 2);
        this.homeViewModelProvider = new ViewModelSwitch(appComponent, this, 3);
        this.onboardingViewModelProvider = new ViewModelSwitch(appComponent, this, 4);
        this.playerViewModelProvider = new ViewModelSwitch(appComponent, this, 5);
        this.fenleTixViewModelProvider = new ViewModelSwitch(appComponent, this, 6);
        this.searchViewModelProvider = new ViewModelSwitch(appComponent, this, 7);
        this.settingsViewModelProvider = new ViewModelSwitch(appComponent, this, 8);
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Checks the expected size of 9, one entry per provider field, before the builder is sized
        // with it.
        Checks.requireNonNegative(9, "expectedSize");
        ClassKeyMapBuilder builder = new ClassKeyMapBuilder(9);
        builder.put("com.evtadex.presentation.auth.AuthCheckViewModel", this.authCheckViewModelProvider);
        builder.put("com.evtadex.presentation.downloads.DownloadsViewModel", this.downloadsViewModelProvider);
        builder.put("com.evtadex.presentation.favorites.FavoritesViewModel", this.favoritesViewModelProvider);
        builder.put("com.evtadex.presentation.home.HomeViewModelPaging", this.homeViewModelProvider);
        builder.put("com.evtadex.presentation.onboarding.OnboardingViewModel", this.onboardingViewModelProvider);
        builder.put("com.evtadex.presentation.player.PlayerViewModel", this.playerViewModelProvider);
        builder.put("com.evtadex.presentation.fenletix.FenleTixViewModel", this.fenleTixViewModelProvider);
        builder.put("com.evtadex.presentation.search.SearchViewModel", this.searchViewModelProvider);
        builder.put("com.evtadex.presentation.settings.SettingsViewModel", this.settingsViewModelProvider);
        return builder.build();
    }
}
