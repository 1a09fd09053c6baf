/*
 * Stored downloads: a Flow of the list, deletion per surah, a check by audio URL, recording
 * reciter metadata, total size and clearing everything.
 */
package domain

import com.evtadex.domain.model.Download
import com.evtadex.domain.model.Surah
import kotlinx.coroutines.flow.Flow
import result.ApiResult

interface DownloadRepository {
    fun getDownloads(): Flow<List<Download>>

    suspend fun deleteDownload(surah: Surah): Boolean

    suspend fun isAudioDownloaded(audioUrl: String): Boolean

    suspend fun registerMetadata(reciterId: Int, reciterName: String, reciterNameAr: String?, reciterImageUrl: String?)

    suspend fun getTotalSize(): Long

    suspend fun clearAll(): ApiResult<Unit>
}
