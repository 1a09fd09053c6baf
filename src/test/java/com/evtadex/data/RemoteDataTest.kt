/*
 * Builds the data layer by hand from AppGraph and the DI modules' provider functions, without the
 * app's own start, and runs it against the test backend. The reciter repository combines
 * graph.remote, a local data source and a mapper, and it feeds a paging source. Other tests call
 * graph.api directly or run use cases on top of a surah repository. The tests cover paged loading
 * behind a login, replacing a revoked token, sending a notification, and fetching and searching
 * surahs. tearDown clears the global logger and closes the graph, in that order.
 */
package com.evtadex.data

import android.app.Application
import androidx.paging.PagingSource
import app.download.GetSurahsUseCase
import app.download.SearchSurahsUseCase
import app.logging.AppLogHolder
import app.logging.RemoteLogger
import com.evtadex.api.NotificationRequest
import com.evtadex.data.paging.ReciterPagingSource
import com.evtadex.di.DataSourceModule
import com.evtadex.di.MapperModule
import com.evtadex.di.NetworkModule
import com.evtadex.di.RepositoryModule
import com.evtadex.domain.model.Reciter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppGraph

@RunWith(RobolectricTestRunner::class)
// A plain Application: the test builds what it needs itself, without the app's start.
@Config(application = Application::class)
class RemoteDataTest {
    /**
     * A new graph for each test instance, so backend counters such as loginCount start fresh in
     * every test.
     */
    private val graph = AppGraph(RuntimeEnvironment.getApplication())
    private val reciterRepository = RepositoryModule.provideReciterRepository(
        graph.remote,
        DataSourceModule.provideLocalDataSource(graph.context, NetworkModule.provideGson()),
        MapperModule.INSTANCE.provideReciterMapper()
    )

    @After
    fun tearDown() {
        // AppLogHolder.logger is process-wide, so a RemoteLogger set by one test would otherwise
        // stay in place for the next.
        AppLogHolder.logger = null
        graph.close()
    }

    @Test
    fun recitersArrivePageByPageAfterALoginAndLogLinesReachTheBackend() = runBlocking {
        // With RemoteLogger installed, the paging source's log lines are sent to the backend's
        // /api/logs.
        AppLogHolder.logger = RemoteLogger(graph.context)
        val source = ReciterPagingSource(reciterRepository, graph.tokenManager)

        // A Refresh with a null key loads the first page. The 6 is the load size.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 6, false)) as PagingSource.LoadResult.Page
        // An Append with key 2, the nextKey of the first page, loads the second page.
        val second = source.load(PagingSource.LoadParams.Append(2, 6, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf(1, 2, 3, 4, 5, 6), first.data.map { it.id })
        assertEquals(2, first.nextKey)
        // The second page skips id 9, so it holds five reciters, not six.
        assertEquals(listOf(7, 8, 10, 11, 12), second.data.map { it.id }) // 9 is inactive
        // Keys are page numbers: page 2 points back to 1 and on to 3.
        assertEquals(1 to 3, second.prevKey to second.nextKey)
        // Both loads share one login, so the token obtained for the first page is reused for the
        // second.
        assertEquals(1, graph.backend.loginCount())
        assertNotNull(graph.tokenManager.getToken())
        var logs = graph.backend.requests("/api/logs")
        // Log lines reach the backend asynchronously, so the loop polls up to 50 times at 100 ms,
        // about 5 s.
        for (i in 0 until 50) {
            if (logs.any { "Requesting reciters: page=2" in it }) break
            Thread.sleep(100)
            logs = graph.backend.requests("/api/logs")
        }
        // Passing logs.toString() as the message shows what did arrive if the assertion fails.
        assertTrue(logs.toString(), logs.any { "Requesting reciters: page=2" in it && "\"level\":\"DEBUG\"" in it })
    }

    @Test
    fun anExpiredTokenIsReplacedOnceAndTheCallRetried() = runBlocking {
        // The first call logs in, which gives one login before the backend revokes the token.
        assertTrue(graph.api.getReciters(1, 3).isSuccessful)
        graph.backend.revokeTokens()

        val response = graph.api.getSurahsByReciter(2)

        assertTrue(response.isSuccessful)
        // A second login and a successful response show that one new token was fetched and the
        // call was sent again.
        assertEquals(2, graph.backend.loginCount())
    }

    @Test
    fun aNotificationIsSentThroughTheBackend() = runBlocking {
        val response = graph.api.sendNotification(NotificationRequest("New recitation", "Al-Mulk", topic = "all"))

        // The body may be null, so it is compared with true instead of being unwrapped.
        assertEquals(true, response.body()?.success)
        assertTrue(graph.backend.requests("/api/notifications/send").single().contains("\"topic\":\"all\""))
    }

    @Test
    fun aRecitersSurahsArriveAndASearchFindsASurahByName() = runBlocking {
        val surahRepository = RepositoryModule.provideSurahRepository(
            graph.remote, MapperModule.INSTANCE.provideSurahMapper(), graph.favoriteRepository
        )

        // Runs the use case for reciter 1, takes the first emitted Result and throws if it failed.
        val surahs = GetSurahsUseCase(surahRepository)(1, "Alafasy", null, null).first().getOrThrow()
        // The query "kahf" finds "Al-Kahf", so matching ignores case. Surah 18 is not in the list
        // fetched above, so the match does not come from that list.
        val found = SearchSurahsUseCase()("kahf", listOf(Reciter(1, "Alafasy", null, null))).getOrThrow()

        assertEquals(listOf(1, 36, 55, 67, 114), surahs.map { it.number })
        assertEquals("Al-Fatiha", surahs[0].nameEn)
        // Audio URLs point at the test backend, which the player later requests.
        assertTrue(surahs[0].audioUrl.startsWith(graph.backend.baseUrl()))
        assertEquals(listOf("Al-Kahf" to "Alafasy"), found.map { it.nameEn to it.reciterName })
    }
}
