/*
 * Turns a ViewModel id into a newly built ViewModel. get() switches on the id and passes each
 * constructor its dependencies, mostly taken from AppComponent Provider fields, so a get() here
 * also calls get() on those providers. The ids run 0 to 8 in the order ViewModelCImpl assigns its
 * fields, from AuthCheckViewModel to SettingsViewModel, and are unrelated to the AppComponent ids.
 * SettingsViewModel is the only one given a Context, taken from the application context module.
 */
package app.injection;

import androidx.work.WorkManager;

import app.browse.DownloadCoordinator;
import prefs.TokenManager;
import app.download.DeleteDownloadUseCase;
import app.download.CancelDownloadUseCase;
import app.download.DownloadSurahUseCase;
import app.download.DownloadWorkObserver;
import app.download.GetDownloadsUseCase;
import app.download.GetFavoriteRecitersUseCase;
import app.download.GetFavoriteSurahsUseCase;
import app.download.GetRecitersUseCase;
import app.download.GetSurahsUseCase;
import app.download.GetRecitersPagingUseCase;
import app.download.SearchSurahsUseCase;
import app.download.ToggleFavoriteReciterUseCase;
import app.download.ToggleFavoriteSurahUseCase;
import domain.AuthRepository;
import domain.DownloadRepository;
import domain.FavoriteRepository;
import app.data.repository.SettingsRepository;
import app.download.IsReciterFavoriteUseCase;
import app.download.RegisterMetadataUseCase;

import com.evtadex.presentation.auth.AuthCheckViewModel;
import com.evtadex.presentation.downloads.DownloadsViewModel;
import com.evtadex.presentation.favorites.FavoritesViewModel;
import com.evtadex.presentation.home.HomeViewModelPaging;
import com.evtadex.presentation.onboarding.OnboardingViewModel;
import com.evtadex.presentation.player.PlayerViewModel;
import com.evtadex.presentation.fenletix.FenleTixViewModel;
import com.evtadex.presentation.search.SearchViewModel;
import com.evtadex.presentation.settings.SettingsViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Service-locator for ViewModels.
 *
 * <p>Constructor arguments passed per ViewModel, for example:
 * <ul>
 *   <li>{@code FenleTixViewModel} → SavedStateHandle + PlaybackSessionManager
 *         + GetSurahsByReciterUseCase + ToggleFavoriteReciterUseCase
 *         + IsReciterFavoriteUseCase + ToggleFavoriteSurahUseCase
 *         + DownloadSurahUseCase + CancelDownloadUseCase
 *         + DownloadWorkObserver + RegisterMetadataUseCase</li>
 * </ul>
 */
public final class ViewModelSwitch<T> implements Provider<T> {

    /**
     * The cases read this component's fields by AppComponent ids, not ViewModel ids. For example,
     * case 3, HomeViewModelPaging, reads getRecitersPagingUseCase (AppComponent id 20), whose
     * get() in turn reads reciterRepository (21) and tokenManager (9).
     */
    public final AppComponent appComponent;
    /**
     * Case 6 reads its SavedStateHandle, and cases 5 and 6 reach AppComponent through its
     * appComponent field when building the inline objects. Through ViewModelCImpl's constructor,
     * that is the same component as the field above.
     */
    public final ViewModelCImpl viewModelCImpl;
    /**
     * Chooses the ViewModel. For example, id 6 builds FenleTixViewModel with ten arguments, in
     * constructor order: the first is the saved-state handle, and five are created inline.
     */
    public final int switchId;

    /**
     * ViewModelCImpl calls this once per id, passing itself together with the same AppComponent it
     * stores.
     */
    public ViewModelSwitch(AppComponent appComponent, ViewModelCImpl viewModelCImpl, int switchId) {
        this.appComponent = appComponent;
        this.viewModelCImpl = viewModelCImpl;
        this.switchId = switchId;
    }

    /**
     * Constructs a new ViewModel on every call. DownloadSurahUseCase, DownloadWorkObserver,
     * IsReciterFavoriteUseCase, CancelDownloadUseCase and RegisterMetadataUseCase are also created anew
     * each time. The other arguments come from AppComponent providers.
     */
    @Override @SuppressWarnings("unchecked")
    public final T get() {
        // Only case 6 reads state of this ViewModel component, namely the SavedStateHandle set on
        // the builder. Case 8 receives the component module's Context, not an activity. Cases 5
        // and 6 both build DownloadSurahUseCase on the DownloadCoordinator
        // (id 29), and DownloadWorkObserver on the WorkManager (id 30).
        switch (switchId) {

            // ── AuthCheckViewModel(authRepository, tokenManager) ─────────────
            case 0: return (T) new AuthCheckViewModel(
                    (AuthRepository) appComponent.authRepository.get(),
                    (TokenManager) appComponent.tokenManager.get());

            // ── DownloadsViewModel(getDownloadsUseCase, deleteDownloadUseCase,
            //       downloadRepository) ───────────────────────────────────────
            case 1: return (T) new DownloadsViewModel(
                    (GetDownloadsUseCase) appComponent.getDownloadsUseCase.get(),
                    (DeleteDownloadUseCase) appComponent.deleteDownloadUseCase.get(),
                    (DownloadRepository) appComponent.downloadRepository.get());

            // ── FavoritesViewModel(getFavoriteReciters, getFavoriteSurahs,
            //       toggleFavoriteReciter, toggleFavoriteSurah) ───────────────
            case 2: return (T) new FavoritesViewModel(
                    (GetFavoriteRecitersUseCase) appComponent.getFavoriteRecitersUseCase.get(),
                    (GetFavoriteSurahsUseCase) appComponent.getFavoriteSurahsUseCase.get(),
                    (ToggleFavoriteReciterUseCase) appComponent.toggleFavoriteReciterUseCase.get(),
                    (ToggleFavoriteSurahUseCase) appComponent.toggleFavoriteSurahUseCase.get());

            // ── HomeViewModelPaging(getRecitersPagingUseCase,
            //       toggleFavoriteReciterUseCase, favoriteRepository) ─────────
            case 3: return (T) new HomeViewModelPaging(
                    (GetRecitersPagingUseCase) appComponent.getRecitersPagingUseCase.get(),
                    (ToggleFavoriteReciterUseCase) appComponent.toggleFavoriteReciterUseCase.get(),
                    (FavoriteRepository) appComponent.favoriteRepository.get());

            // ── OnboardingViewModel(settingsRepository) ──────────────────────
            case 4: return (T) new OnboardingViewModel(
                    (SettingsRepository) appComponent.settingsRepository.get());

            // ── PlayerViewModel(playerController, toggleFavoriteSurahUseCase,
            //       downloadSurahUseCase, favoriteRepository, downloadRepository,
            //       workObserver) ────────────────────────────────────────────
            case 5: return (T) new PlayerViewModel(
                    (PlaybackSessionManager) appComponent.playerController.get(),
                    (ToggleFavoriteSurahUseCase) appComponent.toggleFavoriteSurahUseCase.get(),
                    new DownloadSurahUseCase(
                            (DownloadCoordinator) viewModelCImpl.appComponent.downloadCoordinator.get()),
                    (FavoriteRepository) appComponent.favoriteRepository.get(),
                    (DownloadRepository) appComponent.downloadRepository.get(),
                    new DownloadWorkObserver(
                            (WorkManager) viewModelCImpl.appComponent.workManager.get()));

            // ── FenleTixViewModel(savedStateHandle, playerController,
            //       getSurahsByReciter, toggleFavoriteReciter,
            //       favoriteRepository, toggleFavoriteSurah,
            //       downloadManager, downloadManagerProvider,
            //       workObserver, repository) ─────────────────────────────────
            case 6: return (T) new FenleTixViewModel(
                    viewModelCImpl.savedStateHandle,                    // SavedStateHandle
                    (PlaybackSessionManager) appComponent.playerController.get(),              // PlaybackSessionManager
                    (GetSurahsUseCase) appComponent.getSurahsByReciterUseCase.get(),           // GetSurahsByReciterUseCase
                    (ToggleFavoriteReciterUseCase) appComponent.toggleFavoriteReciterUseCase.get(), // ToggleFavoriteReciterUseCase
                    new IsReciterFavoriteUseCase(
                            (FavoriteRepository) viewModelCImpl.appComponent.favoriteRepository.get()),  // IsReciterFavoriteUseCase
                    (ToggleFavoriteSurahUseCase) appComponent.toggleFavoriteSurahUseCase.get(),   // ToggleFavoriteSurahUseCase
                    new DownloadSurahUseCase(
                            (DownloadCoordinator) viewModelCImpl.appComponent.downloadCoordinator.get()),  // DownloadSurahUseCase
                    new CancelDownloadUseCase(
                            (DownloadCoordinator) viewModelCImpl.appComponent.downloadCoordinator.get()),  // CancelDownloadUseCase
                    new DownloadWorkObserver(
                            (WorkManager) viewModelCImpl.appComponent.workManager.get()),    // DownloadWorkObserver
                    new RegisterMetadataUseCase(
                            (DownloadRepository) viewModelCImpl.appComponent.downloadRepository.get())  // RegisterMetadataUseCase
            );

            // ── SearchViewModel(searchSurahsUseCase, getRecitersUseCase) ─────
            case 7: return (T) new SearchViewModel(
                    (SearchSurahsUseCase) appComponent.searchSurahsUseCase.get(),
                    (GetRecitersUseCase) appComponent.getRecitersUseCase.get());

            // ── SettingsViewModel(settingsRepository, tokenManager, context) ─
            case 8: return (T) new SettingsViewModel(
                    (SettingsRepository) appComponent.settingsRepository.get(),
                    (TokenManager) appComponent.tokenManager.get(),
                    ApplicationContextModule_ProvideContextFactory
                            .provideContext(appComponent.applicationContextModule));

            // ViewModelCImpl only creates ids 0 to 8, all of which have cases, so any other id,
            // for instance 9, ends here with an AssertionError carrying the id.
            default: throw new AssertionError(switchId);
        }
    }
}
