/*
 * Lays out downloads as the store keeps them: a file in Music/QuranAudio plus "meta_<audioUrl>_…"
 * preferences. It then checks that LoadDownloadedSurahs lists only entries whose file exists,
 * sorted by reciter then surah number, with sizes taken from the file.
 */
package app.download

import android.app.Application
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.evtadex.domain.model.Surah
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
// A plain Application: the test builds what it needs itself, without the app's start.
@Config(application = Application::class)
class LoadDownloadedSurahsTest {
    private val store = SurahDownloadStore(RuntimeEnvironment.getApplication())

    /**
     * Writes a file of 100 × number bytes (Ya-Sin, 36, gives 3600) under the name
     * SurahDownloadStore.fileNameFor chooses.
     */
    private fun saveDownloaded(surah: Surah) {
        val dir = File(store.context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranAudio")
        dir.mkdirs()
        File(dir, SurahDownloadStore.fileNameFor(surah)).writeBytes(ByteArray(100 * surah.number))
        store.prefs.edit()
            .putString("meta_${surah.audioUrl}_name", surah.nameEn)
            .putInt("meta_${surah.audioUrl}_number", surah.number)
            .putString("meta_${surah.audioUrl}_reciter", surah.reciterName)
            .apply()
    }

    private fun surah(number: Int, name: String, reciter: String) =
        Surah(number, name, "", 0, "http://audio/$reciter/$number", reciter)

    @Test
    fun listsDownloadedFilesByReciterThenNumber() {
        val yasin = surah(36, "Ya-Sin", "Zaid")
        val fatiha = surah(1, "Al-Fatiha", "Zaid")
        val mulk = surah(67, "Al-Mulk", "Amir")
        listOf(yasin, fatiha, mulk).forEach(::saveDownloaded)
        val notOnDisk = surah(2, "Al-Baqara", "Amir")
        // Metadata with no file behind it: the load must skip it.
        store.prefs.edit().putString("meta_${notOnDisk.audioUrl}_name", notOnDisk.nameEn).apply()

        val list = LoadDownloadedSurahs(store).load()

        // "Amir" sorts before "Zaid", and within Zaid surah 1 comes before 36.
        assertEquals(listOf("Amir" to 67, "Zaid" to 1, "Zaid" to 36), list.map { it.reciterName to it.number })
        // The last entry is Ya-Sin: 100 × 36 = 3600 bytes.
        assertEquals(3600L, list.last().sizeBytes)
        assertTrue(store.isDownloaded(yasin))
        assertFalse(store.isDownloaded(notOnDisk))
        assertEquals("file", store.getPlayableUri(fatiha)?.scheme)
    }
}
