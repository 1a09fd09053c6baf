/*
 * Deletes a surah's download through the repository and returns whether it was removed.
 */
package app.download

import com.evtadex.domain.model.Surah
import domain.DownloadRepository

class DeleteDownloadUseCase(val repository: DownloadRepository) {
    suspend operator fun invoke(surah: Surah) = repository.deleteDownload(surah)
}
