/*
 * Builds the application's object graph on demand. The constructor fills one Provider field per
 * object, each tied to a numeric id, and SwitchingProvider.get later switches on that id to
 * construct the object, reading its dependencies back through these same fields. ViewModelSwitch
 * reads the same fields to build ViewModels. injectMainApplication hands the worker factory and
 * the remote logger to the application. The two builder methods pass this component to child
 * activity-retained and service builders as their parent.
 */
package app.injection;

import app.gen.ProviderFactory;
import app.logging.RemoteLogger;
import app.provider.CachedProvider;
import app.util.Checks;
import app.util.MapBuilder;

import com.evtadex.MainApplication;
import com.evtadex.MainApplication_MembersInjector;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-level Hilt component.
 *
 * <p>Holds a Provider field for every object of the application graph.
 * The objects themselves are created by {@link SwitchingProvider} on
 * {@code .get()}.
 */
public final class AppComponent extends ComponentBase {

    /**
     * Refers to this same instance; the two builder methods pass it to their child builders as the
     * parent component.
     */
    public final AppComponent self = this;
    /**
     * The single source of the application Context: SwitchingProvider and ViewModelSwitch call
     * ApplicationContextModule_ProvideContextFactory.provideContext on this module whenever a
     * built object needs a Context.
     */
    public final ApplicationContextModule applicationContextModule;

    // ── fields populated by constructor ─────────────────────────────────────
    public final Provider surahDownloadStore;           // SurahDownloadStore
    public final Provider downloadRepository;           // DownloadRepository
    public final Provider downloadQueueManager;         // DownloadQueueManager
    /**
     * Unlike the other fields, this one is put together by hand: a SwitchingProvider with id 0
     * wrapped in a CachedProvider, not a ProviderFactory.create result.
     */
    public final Provider workerFactory;                // SurahDownloadWorkerFactory
    public final Provider remoteLogger;                 // RemoteLogger
    public final Provider playerController;             // PlaybackSessionManager
    public final Provider okHttpClient;                 // OkHttpClient (no auth)
    /**
     * Built on okHttpClient (id 8), not on authOkHttpClient (id 24); AuthRepository (id 6) talks
     * to the server through this service.
     */
    public final Provider authApiService;               // ApiService (basic client)
    /**
     * Shared by AuthRepository (6), the reciter paging use case (20), and the AuthCheck and
     * Settings ViewModels.
     */
    public final Provider tokenManager;                 // TokenManager
    public final Provider authRepository;               // AuthRepository
    public final Provider getDownloadsUseCase;          // GetDownloadsUseCase
    public final Provider deleteDownloadUseCase;        // DeleteDownloadUseCase
    /**
     * Read by case 13 twice, once for each DAO, and by case 35 together with apiService.
     */
    public final Provider database;                     // EvtaDexDatabase
    public final Provider surahMapper;                  // SurahMapper
    public final Provider reciterMapper;                // ReciterMapper
    public final Provider favoriteRepository;           // FavoriteRepository
    public final Provider getFavoriteRecitersUseCase;   // GetFavoriteRecitersUseCase
    public final Provider getFavoriteSurahsUseCase;     // GetFavoriteSurahsUseCase
    public final Provider toggleFavoriteReciterUseCase; // ToggleFavoriteReciterUseCase
    public final Provider toggleFavoriteSurahUseCase;   // ToggleFavoriteSurahUseCase
    public final Provider authInterceptor;              // AuthInterceptor
    /**
     * A get() on this field walks the chain 24, 25, 6, 7 and 8, plus 9 for the TokenManager. Case
     * 24 needs the interceptor (25) and the basic client (8). The interceptor needs AuthRepository
     * (6), which needs the auth service (7) and the TokenManager (9).
     */
    public final Provider authOkHttpClient;             // OkHttpClient (with auth interceptor)
    /**
     * The authenticated service of id 23, read by the remote data source (22), the settings
     * repository (28) and EvtaDexRepository (35).
     */
    public final Provider apiService;                   // ApiService (authenticated)
    public final Provider remoteDataSource;             // RemoteDataSource
    public final Provider gson;                         // Gson
    public final Provider localDataSource;              // LocalDataSource
    public final Provider reciterRepository;            // ReciterRepository
    public final Provider getRecitersPagingUseCase;     // GetRecitersPagingUseCase
    public final Provider settingsRepository;           // SettingsRepository
    public final Provider downloadCoordinator;          // DownloadCoordinator
    /**
     * No SwitchingProvider case reads this field. ViewModelSwitch wraps it in a new
     * DownloadWorkObserver for the player and FenleTix ViewModels.
     */
    public final Provider workManager;                  // WorkManager
    public final Provider surahRepository;              // SurahRepository
    public final Provider getSurahsByReciterUseCase;    // GetSurahsByReciterUseCase
    public final Provider searchSurahsUseCase;          // SearchSurahsUseCase
    public final Provider getRecitersUseCase;           // GetRecitersUseCase
    public final Provider evtaDexRepository;            // EvtaDexRepository


    /**
     * SwitchingProvider reads this module and the Provider fields below only inside get(), so
     * their assignment order here does not affect it. Each id must still match the case whose type
     * the readers cast to. For example, downloadQueueManager gets 3 because case 3 builds the
     * DownloadQueueManager that case 29 casts it to.
     */
    public AppComponent(ApplicationContextModule coreModules) {
        // Kept for the life of the component. Every Context that SwitchingProvider and
        // ViewModelSwitch hand out comes from this one module.
        this.applicationContextModule = coreModules;

        this.surahDownloadStore           = ProviderFactory.create(this, 2);
        this.downloadRepository           = ProviderFactory.create(this, 1);
        this.downloadQueueManager         = ProviderFactory.create(this, 3);
        // Id 0 is the SurahDownloadWorkerFactory case. The CachedProvider starts with its instance
        // set to the UNINITIALIZED marker and with this SwitchingProvider as the provider it
        // wraps.
        SwitchingProvider workerFactoryProvider = new SwitchingProvider(this, 0);
        CachedProvider cachedProvider = new CachedProvider();
        cachedProvider.instance = CachedProvider.UNINITIALIZED;
        cachedProvider.provider = workerFactoryProvider;
        this.workerFactory                = cachedProvider;
        this.remoteLogger                 = ProviderFactory.create(this, 4);
        this.playerController             = ProviderFactory.create(this, 5);
        this.okHttpClient                 = ProviderFactory.create(this, 8);
        this.authApiService               = ProviderFactory.create(this, 7);
        this.tokenManager                 = ProviderFactory.create(this, 9);
        this.authRepository               = ProviderFactory.create(this, 6);
        this.getDownloadsUseCase          = ProviderFactory.create(this, 10);
        this.deleteDownloadUseCase        = ProviderFactory.create(this, 11);
        this.database                     = ProviderFactory.create(this, 14);
        this.surahMapper                  = ProviderFactory.create(this, 15);
        this.reciterMapper                = ProviderFactory.create(this, 16);
        this.favoriteRepository           = ProviderFactory.create(this, 13);
        this.getFavoriteRecitersUseCase   = ProviderFactory.create(this, 12);
        this.getFavoriteSurahsUseCase     = ProviderFactory.create(this, 17);
        this.toggleFavoriteReciterUseCase = ProviderFactory.create(this, 18);
        this.toggleFavoriteSurahUseCase   = ProviderFactory.create(this, 19);
        // Ids 25, 24 and 23 form the authenticated network chain: the interceptor wraps
        // AuthRepository, the client adds that interceptor to the basic client, and the service is
        // built on that client.
        this.authInterceptor              = ProviderFactory.create(this, 25);
        this.authOkHttpClient             = ProviderFactory.create(this, 24);
        this.apiService                   = ProviderFactory.create(this, 23);
        this.remoteDataSource             = ProviderFactory.create(this, 22);
        this.gson                         = ProviderFactory.create(this, 27);
        this.localDataSource              = ProviderFactory.create(this, 26);
        this.reciterRepository            = ProviderFactory.create(this, 21);
        this.getRecitersPagingUseCase     = ProviderFactory.create(this, 20);
        this.settingsRepository           = ProviderFactory.create(this, 28);
        this.surahRepository              = ProviderFactory.create(this, 32);
        this.workManager                  = ProviderFactory.create(this, 30);
        this.downloadCoordinator          = ProviderFactory.create(this, 29);
        this.getSurahsByReciterUseCase    = ProviderFactory.create(this, 31);
        this.searchSurahsUseCase          = ProviderFactory.create(this, 33);
        this.getRecitersUseCase           = ProviderFactory.create(this, 34);
        this.evtaDexRepository            = ProviderFactory.create(this, 35);
    }

    /**
     * Always returns the empty set.
     */
    @Override
    public final Set getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public final void injectMainApplication(MainApplication app) {
        // Worker factories keyed by worker class name
        Object[] keysAndValues = new Object[2];
        // Builds a one-entry map from the worker class name to workerFactory. The key goes in slot
        // 0, and the provider is written to slot 1 inside the checkEntryNotNull argument, so one
        // expression both stores and checks it.
        keysAndValues[0] = "com.evtadex.worker.SurahDownloadWorker";
        Checks.checkEntryNotNull("com.evtadex.worker.SurahDownloadWorker", keysAndValues[1] = workerFactory);
        // The 1 passed to MapBuilder.create is the entry count, matching the single key and value
        // pair in the two-element array. The resulting map becomes the application's worker
        // factory.
        MainApplication_MembersInjector.injectWorkerFactory(app,
                WorkerFactoryModule_ProvideFactoryFactory.provideFactory(MapBuilder.create(1, keysAndValues, null)));
        // The worker factory is handed over as a provider inside the map, while the RemoteLogger
        // is resolved here with get(). So the work of case 4 happens during application injection.
        MainApplication_MembersInjector.injectRemoteLogger(app, (RemoteLogger) remoteLogger.get());
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // self is this instance, so the retained component builder, and the service builder below,
        // get this component as their parent.
        return new ActivityRetainedComponentBuilderImpl(self);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(self);
    }
}
