package app.data.repository

import android.content.Context
import android.os.Environment
import app.download.DownloadedSurahInfo
import app.download.LoadDownloadedSurahs
import app.download.SurahDownloadStore
import com.evtadex.domain.model.Download
import com.evtadex.domain.model.Surah
import com.evtadex.domain.model.SurahMetadata
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import result.ApiResult

/** Downloads as the download store keeps them. */
class SurahCacheRepositoryImpl(
    private val context: Context,
    private val surahDownloadManager: SurahDownloadStore
) : domain.DownloadRepository {

    /**
     * Emits a single list and then completes, so a collector sees later downloads only by
     * collecting again.
     */
    override fun getDownloads(): Flow<List<Download>> =
        flow { emit(LoadDownloadedSurahs(surahDownloadManager).load().map { toDownload(it) }) }.flowOn(Dispatchers.IO)

    override suspend fun deleteDownload(surah: Surah): Boolean =
        withContext(Dispatchers.IO) { surahDownloadManager.removeDownload(surah) }

    /** The download store, as the player's download check reads it. */
    val localSource: SurahDownloadStore get() = surahDownloadManager

    override suspend fun isAudioDownloaded(audioUrl: String): Boolean = withContext(Dispatchers.IO) {
        surahDownloadManager.isSurahDownloaded(Surah(number = 0, nameEn = "", nameAr = "", audioUrl = audioUrl, reciterName = ""))
    }

    /** Keeps the reciter's image for the downloads screen. */
    override suspend fun registerMetadata(
        reciterId: Int,
        reciterName: String,
        reciterNameAr: String?,
        reciterImageUrl: String?
    ) = surahDownloadManager.saveReciterImage(reciterName, reciterImageUrl)

    /**
     * Sums sizeBytes over the listed entries; an empty list gives 0.
     */
    override suspend fun getTotalSize(): Long =
        withContext(Dispatchers.IO) { LoadDownloadedSurahs(surahDownloadManager).load().sumOf { it.sizeBytes } }

    override suspend fun clearAll(): ApiResult<Unit> = withContext(Dispatchers.IO) {
        // Every listed download is removed in turn, and only the entries whose removal returned
        // false are kept. One failure does not stop the rest: with 2 of 5 failing, the result is
        // an error reading "2 downloads not removed".
        val failed = LoadDownloadedSurahs(surahDownloadManager).load().filterNot { surahDownloadManager.removeDownload(toDownload(it).surah) }
        if (failed.isEmpty()) ApiResult.Success(Unit) else ApiResult.ErrorResult(Exception("${failed.size} downloads not removed"))
    }

    /** Removes the download listed under this audio URL. */
    suspend fun deleteSurah(audioUrl: String): ApiResult<Unit> = withContext(Dispatchers.IO) {
        // Only the first entry with this URL is removed. A missing entry and a failed removal give
        // the same error.
        val info = LoadDownloadedSurahs(surahDownloadManager).load().firstOrNull { it.audioUrl == audioUrl }
        if (info != null && surahDownloadManager.removeDownload(toDownload(info).surah)) ApiResult.Success(Unit)
        else ApiResult.ErrorResult(Exception("Download not removed: $audioUrl"))
    }

    /**
     * Written by the download worker before it fetches the file, under the meta_ keys the
     * downloads list reads.
     */
    fun saveSurahMetadata(surah: Surah) {
        // Writes five keys per URL, such as meta_<url>_name and meta_<url>_number. apply() commits
        // them together without waiting for the disk write.
        surahDownloadManager.prefs.edit()
            .putString("meta_${surah.audioUrl}_name", surah.nameEn)
            .putString("meta_${surah.audioUrl}_name_ar", surah.nameAr)
            .putInt("meta_${surah.audioUrl}_number", surah.number)
            .putString("meta_${surah.audioUrl}_reciter", surah.reciterName)
            .putString("meta_${surah.audioUrl}_image", surah.reciterImageUrl)
            .apply()
    }

    private fun toDownload(info: DownloadedSurahInfo): Download {
        // The ayat count is looked up by surah number, and isDownloaded is true because the entry
        // came from the download list.
        val surah = Surah(
            info.number, info.name, info.nameAr, SurahMetadata.getAyatCount(info.number), info.audioUrl,
            info.reciterName, info.reciterImageUrl, isDownloaded = true
        )
        // The path is rebuilt from the surah through the store's file name under QuranAudio;
        // lastModified() gives 0 when that file does not exist.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "QuranAudio/${SurahDownloadStore.fileNameFor(surah)}")
        return Download(surah, file.path, info.sizeBytes, file.lastModified())
    }
}
