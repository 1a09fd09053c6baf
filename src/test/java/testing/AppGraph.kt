package testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.evtadex.api.AuthInterceptor
import com.evtadex.database.EvtaDexDatabase
import com.evtadex.di.DatabaseModule
import com.evtadex.di.MapperModule
import com.evtadex.di.NetworkModule
import com.evtadex.di.RepositoryModule
import prefs.TokenManager
import app.remote.RemoteDataSource
import stubs.backend.BackendStub

/** The app's data objects, built by the com/evtadex/di providers, against the backend stand-in. */
class AppGraph(val context: Context) : AutoCloseable {
    val backend: BackendStub = BackendStub.start(0)
        .also { System.setProperty("evtadex.backend.url", it.baseUrl() + "/api/") }
    val tokenManager = TokenManager(context)
    private val basicClient = NetworkModule.provideBasicOkHttpClient()
    val authRepository = RepositoryModule.provideAuthRepository(NetworkModule.provideAuthApiService(basicClient), tokenManager)
    val api = NetworkModule.provideApiService(NetworkModule.provideOkHttpClient(AuthInterceptor(authRepository), basicClient))
    val remote = RemoteDataSource(context, api)
    val database by lazy { DatabaseModule.provideEvtaDexDatabase(context) }
    val favoriteRepository by lazy {
        RepositoryModule.provideFavoriteRepository(
            DatabaseModule.provideFavoriteSurahDao(database), DatabaseModule.provideFavoriteReciterDao(database),
            MapperModule.INSTANCE.provideSurahMapper(), MapperModule.INSTANCE.provideReciterMapper()
        )
    }

    override fun close() {
        backend.stop()
        // Not closed: a ViewModel's query may still run on Room's executor, and closing under it deadlocks.
        EvtaDexDatabase.INSTANCE = null
    }
}

/**
 * A validated mobile network (WorkManager counts it connected, the app warns of mobile data), and no WorkManager
 * yet: the next one is built from its own configuration, as work-testing would do (not served at 2.10.3).
 */
fun connectedWithoutWorkManager(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
}
