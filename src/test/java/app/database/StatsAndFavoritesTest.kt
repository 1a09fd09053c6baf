/*
 * Covers favorites and listening records. Favorite reciters and surahs toggle through the use
 * cases over AppGraph's favoriteRepository and are read back from their flows. History, progress
 * and the play report go through EvtaDexRepository, checked by raw SQL on the database and by the
 * /api/track body the backend recorded.
 */
package app.database

import android.app.Application
import app.download.GetFavoriteRecitersUseCase
import app.download.GetFavoriteSurahsUseCase
import app.download.ToggleFavoriteReciterUseCase
import app.download.ToggleFavoriteSurahUseCase
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
class StatsAndFavoritesTest {
    private val graph = AppGraph(RuntimeEnvironment.getApplication())
    /**
     * reciterName "Alafasy" also forms the progress row's id, "36_Alafasy".
     */
    private val surah = Surah(36, "Ya-Sin", "يس", 83, "http://audio/1/36.wav", "Alafasy", reciterId = 1)

    @After
    fun tearDown() = graph.close()

    @Test
    fun favoriteReciterAndSurahToggleOnAndOffAndAreObserved() = runBlocking {
        val reciters = GetFavoriteRecitersUseCase(graph.favoriteRepository)
        val surahs = GetFavoriteSurahsUseCase(graph.favoriteRepository)
        val reciter = Reciter(7, "Alafasy", "العفاسي", null, 5)

        ToggleFavoriteReciterUseCase(graph.favoriteRepository)(reciter)
        ToggleFavoriteSurahUseCase(graph.favoriteRepository)(surah)

        // The stored reciter comes back equal in every field except isFavorite, now true.
        assertEquals(listOf(reciter.copy(isFavorite = true)), reciters().first())
        assertEquals(listOf(surah.audioUrl to true), surahs().first().map { it.audioUrl to it.isFavorite })
        assertTrue(graph.favoriteRepository.isReciterFavorite(7))

        // A second toggle of the same items removes them, so both flows end empty.
        ToggleFavoriteReciterUseCase(graph.favoriteRepository)(reciter)
        ToggleFavoriteSurahUseCase(graph.favoriteRepository)(surah)

        assertEquals(emptyList<Reciter>(), reciters().first())
        assertEquals(emptyList<Surah>(), surahs().first())
    }

    @Test
    fun historyAndProgressAreSavedAndThePlayIsReported() = runBlocking {
        val repository = EvtaDexRepository(graph.database, graph.api)

        repository.addListeningHistory(surah, 42_000)
        // 96 000 of 100 000 ms: the row is expected to be marked completed ("1").
        repository.savePlaybackProgress(surah, 96_000, 100_000)
        TrackPlaybackRemote.track(repository, surah.number, surah.reciterName, surah.nameEn)

        val db = graph.database.openHelper.readableDatabase
        db.query("SELECT surahNumber, listenedDuration, audioUrl FROM listening_history").use {
            assertTrue(it.moveToFirst())
            assertEquals(listOf("36", "42000", surah.audioUrl), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
        db.query("SELECT id, position, duration, isCompleted FROM playback_progress").use {
            assertTrue(it.moveToFirst())
            // getString reads the integer columns as text, so all four columns compare as strings.
            assertEquals(listOf("36_Alafasy", "96000", "100000", "1"), (0..3).map(it::getString))
        }
        // Compared as one exact string, so the key order and the "android" platform field matter.
        assertEquals(
            listOf("""{"surah_number":36,"reciter":"Alafasy","title":"Ya-Sin","platform":"android"}"""),
            graph.backend.requests("/api/track")
        )
    }
}
