/*
 * Constructs objects of the application graph from a numeric id. Each instance holds an
 * AppComponent and one id. get() switches on the id, builds the object with a constructor or a
 * module method, and fetches the object's dependencies through the component's other Provider
 * fields, so one get() can set off nested get() calls several levels deep. This class keeps no
 * instance between calls: each get() runs its case again, so any sharing of objects must come from
 * the provider that calls it.
 */
package app.injection;

import android.content.Context;

import androidx.work.WorkManager;

import app.browse.DownloadCoordinator;
import app.browse.DownloadQueueManager;
import local.LocalDataSource;
import prefs.TokenManager;
import dao.FavoriteReciterDao;
import app.database.FavoriteSurahDao;
import app.database.EvtaDexRepository;
import app.download.DeleteDownloadUseCase;
import app.download.GetDownloadsUseCase;
import app.download.GetFavoriteRecitersUseCase;
import app.download.GetFavoriteSurahsUseCase;
import app.download.GetRecitersUseCase;
import app.download.GetSurahsUseCase;
import app.download.GetRecitersPagingUseCase;
import app.download.SearchSurahsUseCase;
import app.download.ToggleFavoriteReciterUseCase;
import app.download.ToggleFavoriteSurahUseCase;
import app.download.SurahDownloadStore;
import app.logging.RemoteLogger;
import mapper.ReciterMapper;
import mapper.SurahMapper;
import app.remote.RemoteDataSource;
import domain.AuthRepository;
import domain.DownloadRepository;
import domain.FavoriteRepository;
import domain.ReciterRepository;
import domain.SettingsRepository;
import domain.SurahRepository;
import app.ui.util.AppUiUtils;

import com.google.gson.Gson;
import com.evtadex.api.ApiService;
import com.evtadex.api.AuthInterceptor;
import com.evtadex.database.EvtaDexDatabase;
import com.evtadex.di.DataSourceModule;
import com.evtadex.di.DatabaseModule;
import com.evtadex.di.MapperModule;
import com.evtadex.di.NetworkModule;
import com.evtadex.di.RepositoryModule;
import com.evtadex.di.UseCaseModule;
import com.evtadex.di.WorkManagerModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Creates the objects of the application graph by id.
 *
 * <p>Each {@code case} corresponds to one object requested from the component.
 * Dependencies are resolved by calling {@code .get()} on upstream providers.
 */
public final class SwitchingProvider<T> implements Provider<T> {

    /**
     * Source of every dependency: the cases read the component's Provider fields, and appContext
     * reads its context module.
     */
    public final AppComponent component;
    /**
     * Fixed at construction, so a given instance always runs the same case. Ids 0 through 35 all
     * have a case.
     */
    public final int switchId;

    public SwitchingProvider(AppComponent component, int switchId) {
        this.component = component;
        this.switchId = switchId;
    }

    @Override @SuppressWarnings("unchecked")
    public final T get() {
        final AppComponent c = component;
        // Ids are in no order. Each must match the id AppComponent passes to
        // ProviderFactory.create for the field that reads it.
        // Case 0 hands this provider itself to SurahDownloadWorkerFactory.
        switch (switchId) {

            // ── Worker factory ───────────────────────────────────────────────
            // SurahDownloadWorkerFactory(provider)
            case 0: return (T) new SurahDownloadWorkerFactory(this);

            // ── Core utilities ───────────────────────────────────────────────
            // RemoteLogger(context)
            case 4: return (T) new RemoteLogger(appContext(c));

            // TokenManager(context)
            case 9: return (T) new TokenManager(appContext(c));

            // DownloadQueueManager(context)
            case 3: return (T) new DownloadQueueManager(appContext(c));

            // SurahDownloadStore(context)
            case 2: return (T) new SurahDownloadStore(appContext(c));

            // DownloadCoordinator(context, queueManager)
            case 29: return (T) new DownloadCoordinator(appContext(c), (DownloadQueueManager) c.downloadQueueManager.get());

            // PlaybackSessionManager(context)
            case 5: return (T) new PlaybackSessionManager(appContext(c));

            // WorkManagerModule.provideWorkManager(context)
            case 30: {
                // The WorkManager comes from WorkManagerModule for the application Context. Only
                // ViewModelSwitch reads it, through the workManager field.
                WorkManager manager = WorkManagerModule.INSTANCE.provideWorkManager(appContext(c));
                // requireProvided runs on each module result before the unchecked cast returns it
                // as T. Every module call in this switch is followed by the same check; objects
                // built with new are not checked.
                AppUiUtils.requireProvided(manager);
                return (T) manager;
            }

            // EvtaDexRepository(database, apiService)
            case 35: return (T) new EvtaDexRepository((EvtaDexDatabase) c.database.get(), (ApiService) c.apiService.get());

            // ── Network ──────────────────────────────────────────────────────
            // NetworkModule.provideGson()
            case 27: {
                // The Gson of id 27 is read only by case 26, the local data source.
                Gson gson = NetworkModule.INSTANCE.provideGson();
                AppUiUtils.requireProvided(gson);
                return (T) gson;
            }

            // NetworkModule.provideBasicOkHttpClient()
            case 8: {
                // The basic client of id 8 feeds two cases: case 7 builds the auth service on it
                // directly, and case 24 adds the auth interceptor to it.
                OkHttpClient client = NetworkModule.INSTANCE.provideBasicOkHttpClient();
                AppUiUtils.requireProvided(client);
                return (T) client;
            }

            // NetworkModule.provideAuthApiService(basicClient)
            case 7: {
                // Built on the basic client of id 8, not on the authenticated client of id 24.
                ApiService service = NetworkModule.INSTANCE.provideAuthApiService((OkHttpClient) c.okHttpClient.get());
                AppUiUtils.requireProvided(service);
                return (T) service;
            }

            // AuthInterceptor(authRepository)
            case 25: return (T) new AuthInterceptor((AuthRepository) c.authRepository.get());

            // NetworkModule.provideOkHttpClient(authInterceptor, basicClient)
            case 24: {
                // Both arguments come from other ids: the interceptor of id 25, and the basic
                // client read through the same okHttpClient provider that case 7 uses.
                OkHttpClient authClient = NetworkModule.INSTANCE.provideOkHttpClient(
                        (AuthInterceptor) c.authInterceptor.get(), (OkHttpClient) c.okHttpClient.get());
                AppUiUtils.requireProvided(authClient);
                return (T) authClient;
            }

            // NetworkModule.provideApiService(authClient)
            case 23: {
                // A get() here reaches cases 24, 25, 6, 7, 8 and 9 in turn, through the
                // authenticated client, its interceptor, AuthRepository, the auth service, the
                // basic client and the TokenManager.
                ApiService service = NetworkModule.INSTANCE.provideApiService((OkHttpClient) c.authOkHttpClient.get());
                AppUiUtils.requireProvided(service);
                return (T) service;
            }

            // ── Repositories ─────────────────────────────────────────────────
            // RepositoryModule.provideAuthRepository(apiService, tokenManager)
            case 6: {
                // Case 6 uses authApiService (7), not apiService (23). Id 23 needs client 24,
                // which needs interceptor 25, which needs this repository, so asking for 23 here
                // would close the cycle 6, 23, 24, 25, 6.
                AuthRepository repository = RepositoryModule.INSTANCE.provideAuthRepository(
                        (ApiService) c.authApiService.get(), (TokenManager) c.tokenManager.get());
                AppUiUtils.requireProvided(repository);
                return (T) repository;
            }

            // RepositoryModule.provideSurahRepository(remoteDataSource, surahMapper, favoriteRepository)
            case 32: {
                // Needs the favorite repository of id 13 as well as the remote data source (22)
                // and the surah mapper (15), so building it also reaches the database of id 14 and
                // the authenticated service of id 23.
                SurahRepository repository = RepositoryModule.INSTANCE.provideSurahRepository(
                        (RemoteDataSource) c.remoteDataSource.get(), (SurahMapper) c.surahMapper.get(),
                        (FavoriteRepository) c.favoriteRepository.get());
                AppUiUtils.requireProvided(repository);
                return (T) repository;
            }

            // RepositoryModule.provideReciterRepository(remoteDataSource, localDataSource, reciterMapper)
            case 21: {
                // Combines the remote source (22), the local source (26), which needs Gson (27),
                // and the reciter mapper (16).
                ReciterRepository repository = RepositoryModule.INSTANCE.provideReciterRepository(
                        (RemoteDataSource) c.remoteDataSource.get(), (LocalDataSource) c.localDataSource.get(),
                        (ReciterMapper) c.reciterMapper.get());
                AppUiUtils.requireProvided(repository);
                return (T) repository;
            }

            // RepositoryModule.provideDownloadRepository(context, downloadStore)
            case 1: {
                // surahDownloadStore holds the SurahDownloadStore of case 2.
                DownloadRepository repository = RepositoryModule.INSTANCE.provideDownloadRepository(
                        appContext(c), (SurahDownloadStore) c.surahDownloadStore.get());
                AppUiUtils.requireProvided(repository);
                return (T) repository;
            }

            // RepositoryModule.provideFavoriteRepository(surahDao, reciterDao, surahMapper, reciterMapper)
            case 13: {
                // Both DAOs come from DatabaseModule for the database of id 14, which is read
                // through c.database once per DAO.
                EvtaDexDatabase database = (EvtaDexDatabase) c.database.get();
                DatabaseModule module = DatabaseModule.INSTANCE;
                FavoriteSurahDao surahDao = module.provideFavoriteSurahDao(database);
                AppUiUtils.requireProvided(surahDao);
                FavoriteReciterDao reciterDao = module.provideFavoriteReciterDao((EvtaDexDatabase) c.database.get());
                AppUiUtils.requireProvided(reciterDao);
                // The repository also gets both mappers, 15 and 16, which cases 32 and 21 use as
                // well.
                FavoriteRepository repository = RepositoryModule.INSTANCE.provideFavoriteRepository(
                        surahDao, reciterDao, (SurahMapper) c.surahMapper.get(), (ReciterMapper) c.reciterMapper.get());
                AppUiUtils.requireProvided(repository);
                return (T) repository;
            }

            // RepositoryModule.provideSettingsRepository(context, apiService)
            case 28: {
                // Settings use the authenticated service of id 23, while AuthRepository in case 6
                // uses the auth service of id 7.
                SettingsRepository repository = RepositoryModule.INSTANCE.provideSettingsRepository(
                        appContext(c), (ApiService) c.apiService.get());
                AppUiUtils.requireProvided(repository);
                return (T) repository;
            }

            // ── Use cases ────────────────────────────────────────────────────
            // UseCaseModule.provideGetDownloadsUseCase
            case 10: {
                // Cases 10 and 11 wrap the same download repository provider (id 1) in two
                // different use cases.
                GetDownloadsUseCase useCase = UseCaseModule.INSTANCE.provideGetDownloadsUseCase(
                        (DownloadRepository) c.downloadRepository.get());
                AppUiUtils.requireProvided(useCase);
                return (T) useCase;
            }
            case 11: {
                DeleteDownloadUseCase useCase = UseCaseModule.INSTANCE.provideDeleteDownloadUseCase(
                        (DownloadRepository) c.downloadRepository.get());
                AppUiUtils.requireProvided(useCase);
                return (T) useCase;
            }
            case 12: {
                // Cases 12, 17, 18 and 19 each wrap the favorite repository of id 13; they differ
                // only in the UseCaseModule method they call.
                GetFavoriteRecitersUseCase useCase = UseCaseModule.INSTANCE.provideGetFavoriteRecitersUseCase(
                        (FavoriteRepository) c.favoriteRepository.get());
                AppUiUtils.requireProvided(useCase);
                return (T) useCase;
            }
            case 17: {
                GetFavoriteSurahsUseCase useCase = UseCaseModule.INSTANCE.provideGetFavoriteSurahsUseCase(
                        (FavoriteRepository) c.favoriteRepository.get());
                AppUiUtils.requireProvided(useCase);
                return (T) useCase;
            }
            case 18: {
                ToggleFavoriteReciterUseCase useCase = UseCaseModule.INSTANCE.provideToggleFavoriteReciterUseCase(
                        (FavoriteRepository) c.favoriteRepository.get());
                AppUiUtils.requireProvided(useCase);
                return (T) useCase;
            }
            case 19: {
                ToggleFavoriteSurahUseCase useCase = UseCaseModule.INSTANCE.provideToggleFavoriteSurahUseCase(
                        (FavoriteRepository) c.favoriteRepository.get());
                AppUiUtils.requireProvided(useCase);
                return (T) useCase;
            }
            // GetRecitersPagingUseCase(repository, tokenManager)
            case 20: {
                // The paging use case also needs the TokenManager (id 9).
                GetRecitersPagingUseCase useCase = UseCaseModule.INSTANCE.provideGetRecitersPagingUseCase(
                        (ReciterRepository) c.reciterRepository.get(), (TokenManager) c.tokenManager.get());
                AppUiUtils.requireProvided(useCase);
                return (T) useCase;
            }
            // GetSurahsByReciterUseCase(repository)
            case 31: {
                // provideGetSurahsByReciterUseCase returns a GetSurahsUseCase, which is the type
                // ViewModelSwitch casts getSurahsByReciterUseCase to.
                GetSurahsUseCase useCase = UseCaseModule.INSTANCE.provideGetSurahsByReciterUseCase(
                        (SurahRepository) c.surahRepository.get());
                AppUiUtils.requireProvided(useCase);
                return (T) useCase;
            }
            // SearchSurahsUseCase(repository)
            case 33: {
                // Cases 33 and 34 back SearchViewModel: surah search over the repository of id 32,
                // and reciter lookup over the repository of id 21.
                SearchSurahsUseCase useCase = UseCaseModule.INSTANCE.provideSearchSurahsUseCase(
                        (SurahRepository) c.surahRepository.get());
                AppUiUtils.requireProvided(useCase);
                return (T) useCase;
            }
            // GetRecitersUseCase(repository)
            case 34: {
                GetRecitersUseCase useCase = UseCaseModule.INSTANCE.provideGetRecitersUseCase(
                        (ReciterRepository) c.reciterRepository.get());
                AppUiUtils.requireProvided(useCase);
                return (T) useCase;
            }

            // ── Database objects ─────────────────────────────────────────────
            // DatabaseModule.provideEvtaDexDatabase(context)
            case 14: {
                // The database of id 14 is built from the application Context and read by cases 13
                // and 35.
                EvtaDexDatabase database = DatabaseModule.INSTANCE.provideEvtaDexDatabase(appContext(c));
                AppUiUtils.requireProvided(database);
                return (T) database;
            }
            case 15: {
                // The surah mapper of id 15 is read by cases 13 and 32.
                SurahMapper mapper = MapperModule.INSTANCE.provideSurahMapper();
                AppUiUtils.requireProvided(mapper);
                return (T) mapper;
            }
            case 16: {
                // The reciter mapper of id 16 is read by cases 13 and 21.
                ReciterMapper mapper = MapperModule.INSTANCE.provideReciterMapper();
                AppUiUtils.requireProvided(mapper);
                return (T) mapper;
            }

            // ── Data sources ─────────────────────────────────────────────────
            case 22: {
                // Needs both the Context and the authenticated service of id 23. So cases 21 and
                // 32, which read this source, pull in the whole authenticated network chain.
                RemoteDataSource dataSource = DataSourceModule.INSTANCE.provideRemoteDataSource(
                        appContext(c), (ApiService) c.apiService.get());
                AppUiUtils.requireProvided(dataSource);
                return (T) dataSource;
            }
            case 26: {
                // The local data source pairs the Context with the Gson of id 27.
                LocalDataSource dataSource = DataSourceModule.INSTANCE.provideLocalDataSource(
                        appContext(c), (Gson) c.gson.get());
                AppUiUtils.requireProvided(dataSource);
                return (T) dataSource;
            }

            // Reached only for ids outside 0 to 35, such as 36 or a negative number; the
            // AssertionError carries the id.
            default: throw new AssertionError(switchId);
        }
    }

    // ── private helpers ──────────────────────────────────────────────────────

    private static Context appContext(AppComponent c) {
        // Called again by each case that needs a Context; the Context always comes from the module
        // that AppComponent was constructed with.
        return ApplicationContextModule_ProvideContextFactory.provideContext(c.applicationContextModule);
    }
}
