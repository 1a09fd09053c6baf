package domain

import app.download2.DownloadedSurahInfo
import com.evtadex.domain.model.Surah
import kotlinx.coroutines.flow.Flow

interface DownloadRepository {
    fun getDownloads(): Flow<List<DownloadedSurahInfo>>

    suspend fun deleteDownload(surah: Surah): Boolean

    suspend fun registerMetadata(reciterId: Int, reciterName: String, reciterNameAr: String?, reciterImageUrl: String?)
}
