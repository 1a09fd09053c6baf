/*
 * Builds view models through their generated factories, wiring them with repositories and use
 * cases from the DI modules and AppGraph. It then drives them against the test backend. Each view
 * model works on viewModelScope, so pump runs the main looper until the expected state appears.
 * The tests cover the auth check, the first-launch flag, reciter paging, favorites, the debounced
 * search, persisted settings, and device registration as notifications are switched.
 */
package com.evtadex.presentation

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.data.repository.SettingsRepository
import app.favorites.FavoritesUiState
import com.evtadex.di.DataSourceModule
import com.evtadex.di.MapperModule
import com.evtadex.di.NetworkModule
import com.evtadex.di.RepositoryModule
import com.evtadex.di.UseCaseModule
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.auth.AuthCheckViewModel_Factory
import com.evtadex.presentation.favorites.FavoritesViewModel_Factory
import com.evtadex.presentation.home.HomeViewModelPaging_Factory
import com.evtadex.presentation.onboarding.OnboardingViewModel_Factory
import com.evtadex.presentation.search.SearchViewModel_Factory
import com.evtadex.presentation.settings.SettingsViewModel_Factory
import java.time.Duration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import search.state.Idle
import search.state.Success
import testing.AppGraph

@RunWith(RobolectricTestRunner::class)
// A plain Application: the test builds what it needs itself, without the app's start.
@Config(application = Application::class)
class ViewModelsTest {
    /**
     * A new graph for each test, so stored tokens, settings and favorites do not carry over
     * between tests.
     */
    private val graph = AppGraph(RuntimeEnvironment.getApplication())
    /**
     * Shared by the home paging test and the search test.
     */
    private val reciterRepository = RepositoryModule.provideReciterRepository(
        graph.remote,
        DataSourceModule.provideLocalDataSource(graph.context, NetworkModule.provideGson()),
        MapperModule.INSTANCE.provideReciterMapper()
    )

    // The DI code casts the provided repository to the class, as ViewModelSwitch does.
    private fun settingsRepository() =
        RepositoryModule.provideSettingsRepository(graph.context, graph.api) as SettingsRepository

    @After
    fun tearDown() = graph.close()

    /** Runs the main looper (where viewModelScope works) until [done] holds or 30 s pass. */
    private fun pump(done: () -> Boolean) {
        // The condition is tested before the deadline, so one that already holds returns at once.
        // Otherwise the test fails with "timed out" after 30 s.
        val end = System.currentTimeMillis() + 30000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theAuthCheckValidatesAStoredTokenAndHasNothingToWaitForWithout() {
        val none = AuthCheckViewModel_Factory.newInstance(graph.authRepository, graph.tokenManager)
        // With no stored token, the check neither loads nor reports being signed in.
        assertFalse(none.isLoading.value || none.authState.value)

        // The token is saved before the second view model is built, since that view model's check
        // starts from the stored token.
        graph.tokenManager.saveToken("stored")
        val vm = AuthCheckViewModel_Factory.newInstance(graph.authRepository, graph.tokenManager)
        pump { !vm.isLoading.value }
        assertTrue(vm.authState.value)
        // The stored token was accepted without any login call.
        assertEquals(0, graph.backend.loginCount())
    }

    @Test
    fun completingOnboardingEndsTheFirstLaunch() {
        val settings = SettingsViewModel_Factory.newInstance(settingsRepository(), graph.tokenManager, graph.context)
        // Waits for settings to load, because isFirstLaunch is read from the same stored
        // preferences.
        pump { !settings.settingsStateFlow.value.isLoading }
        assertTrue(settings.isFirstLaunch.value)

        // Built on its own repository instance, yet the first view model sees the change, so both
        // read the same stored flag.
        OnboardingViewModel_Factory.newInstance(settingsRepository()).onOnboardingComplete()

        pump { !settings.isFirstLaunch.value }
        // A new view model must also start with the first launch over.
        val next = SettingsViewModel_Factory.newInstance(settingsRepository(), graph.tokenManager, graph.context)
        pump { !next.isFirstLaunch.value }
    }

    @Test
    fun homePagesReciters() {
        val vm = HomeViewModelPaging_Factory.newInstance(
            UseCaseModule.provideGetRecitersPagingUseCase(reciterRepository, graph.tokenManager),
            UseCaseModule.provideToggleFavoriteReciterUseCase(graph.favoriteRepository),
            graph.favoriteRepository
        )
        // The presenter ignores the events and only keeps the loaded items, which is enough to
        // count and read them.
        val presenter = object : PagingDataPresenter<Reciter>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Reciter>) {}
        }
        // collectLatest drops the previous PagingData whenever the view model emits a new one.
        vm.viewModelScope.launch { vm.reciters.collectLatest { presenter.collectFrom(it) } }

        // The first page holds six reciters.
        pump { presenter.size == 6 }
        // Reading the last loaded index tells the presenter it is near the end, which starts the
        // append.
        presenter[5] // the grid shows the last one: the next page loads
        // The second page adds five, since id 9 is skipped, giving 11.
        pump { presenter.size == 11 }
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12), presenter.snapshot().items.map { it.id })
    }

    @Test
    fun favoritesListAFavoritedReciterAndSurahAndLoseThem() = runBlocking {
        val repo = graph.favoriteRepository
        val toggleReciter = UseCaseModule.provideToggleFavoriteReciterUseCase(repo)
        val toggleSurah = UseCaseModule.provideToggleFavoriteSurahUseCase(repo)
        val vm = FavoritesViewModel_Factory.newInstance(
            UseCaseModule.provideGetFavoriteRecitersUseCase(repo), UseCaseModule.provideGetFavoriteSurahsUseCase(repo),
            toggleReciter, toggleSurah
        )
        val reciter = Reciter(7, "Alafasy", "العفاسي", null, 5)
        val surah = Surah(36, "Ya-Sin", "يس", 83, "http://audio/7/36.mp3", "Alafasy", reciterId = 7)

        // The toggles add both items, since neither is a favorite yet.
        toggleReciter(reciter)
        toggleSurah(surah)
        // Waits for the surah list, then checks both lists in the state shown at that moment.
        pump { (vm.favorites.value as? FavoritesUiState.Success)?.favoriteSurahs?.size == 1 }
        val shown = vm.favorites.value as FavoritesUiState.Success
        assertEquals(listOf(7), shown.favoriteReciters.map { it.id })
        assertEquals(listOf(36), shown.favoriteSurahs.map { it.number })

        // Toggling the same items again removes them.
        toggleReciter(reciter)
        toggleSurah(surah)
        pump { vm.favorites.value == FavoritesUiState.Success(emptyList(), emptyList()) }
    }

    @Test
    fun searchMatchesAReciterByItsArabicNameAndABlankQueryGoesBackToIdle() {
        val vm = SearchViewModel_Factory.newInstance(
            UseCaseModule.provideSearchSurahsUseCase(
                RepositoryModule.provideSurahRepository(graph.remote, MapperModule.INSTANCE.provideSurahMapper(), graph.favoriteRepository)
            ),
            UseCaseModule.provideGetRecitersUseCase(reciterRepository)
        )
        // The reciters to match arrive from the backend first.
        pump { vm.reciters.isNotEmpty() }

        // idleFor moves the main looper's clock past the 400 ms debounce, so the query is
        // searched.
        vm.onQueryChange("السديس") // of "Abdul Rahman Al-Sudais"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // past the debounce
        pump { vm.searchResults.value is Success }
        val found = vm.searchResults.value as Success
        // The Arabic name matches reciter 7 and no surahs.
        assertEquals(listOf(7) to emptyList<Surah>(), found.reciters.map { it.id } to found.surahs)

        // A query of only a space counts as blank and returns the state to Idle.
        vm.onQueryChange(" ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        pump { vm.searchResults.value == Idle }
    }

    @Test
    fun darkModeAndLanguageSurviveANewViewModel() {
        val vm = SettingsViewModel_Factory.newInstance(settingsRepository(), graph.tokenManager, graph.context)
        // The new view model below must read both values back from storage.
        vm.setNightMode(true)
        vm.setLanguage("ar")

        val next = SettingsViewModel_Factory.newInstance(settingsRepository(), graph.tokenManager, graph.context)
        pump { next.settingsStateFlow.value.let { it.isDarkMode && it.language == "ar" } }
    }

    @Test
    fun notificationsOffUnregistersTheDeviceAndOnRegistersItWithTheLanguage() {
        // The device already holds an FCM token (no FCM server can be had): Firebase's own token store.
        val versionCode = graph.context.packageManager.getPackageInfo(graph.context.packageName, 0).versionCode
        graph.context.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString(
            "|T|000000000000|*",
            """{"token":"fcm-token","appVersion":"$versionCode","timestamp":${System.currentTimeMillis()}}"""
        ).commit()
        java.io.File(graph.context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        // Firebase starts after its token store is in place, as on a device that registered before.
        Robolectric.setupContentProvider(
            com.google.firebase.provider.FirebaseInitProvider::class.java, "com.evtadex.firebaseinitprovider"
        )
        val vm = SettingsViewModel_Factory.newInstance(settingsRepository(), graph.tokenManager, graph.context)
        vm.setLanguage("en") // a language change registers the device too
        pump { graph.backend.requests("/api/devices/register").isNotEmpty() }
        // Clearing the recorded requests leaves only those caused by the toggles below.
        graph.backend.clear()

        vm.setNotificationsEnabled(false)
        pump { graph.backend.requests("/api/devices/unregister").isNotEmpty() }
        // single() requires exactly one unregister request, and it must carry the seeded token.
        assertTrue(graph.backend.requests("/api/devices/unregister").single().contains("fcm-token"))

        vm.setNotificationsEnabled(true)
        pump { graph.backend.requests("/api/devices/register").isNotEmpty() }
        // After the clear, exactly one register request is expected, carrying the token and the
        // language set above.
        val body = graph.backend.requests("/api/devices/register").single()
        assertTrue(body, "\"token\":\"fcm-token\"" in body && "\"language\":\"en\"" in body)
    }
}
