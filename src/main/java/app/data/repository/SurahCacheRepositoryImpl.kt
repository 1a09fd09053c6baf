package app.data.repository

import android.content.Context
import app.download2.DownloadedSurahInfo
import app.download2.LoadDownloadedSurahs
import app.download2.SurahDownloadStore
import com.evtadex.domain.model.Surah
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/** Downloads as the download store keeps them. */
class SurahCacheRepositoryImpl(
    private val context: Context,
    private val surahDownloadManager: SurahDownloadStore
) : domain.DownloadRepository {

    override fun getDownloads(): Flow<List<DownloadedSurahInfo>> =
        flow { emit(LoadDownloadedSurahs(surahDownloadManager).load()) }.flowOn(Dispatchers.IO)

    override suspend fun deleteDownload(surah: Surah): Boolean =
        withContext(Dispatchers.IO) { surahDownloadManager.removeDownload(surah) }

    /** Keeps the reciter's image for the downloads screen. */
    override suspend fun registerMetadata(
        reciterId: Int,
        reciterName: String,
        reciterNameAr: String?,
        reciterImageUrl: String?
    ) = surahDownloadManager.saveReciterImage(reciterName, reciterImageUrl)
}
