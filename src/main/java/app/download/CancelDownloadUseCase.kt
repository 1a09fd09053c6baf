/*
 * Passes a surah id to the download coordinator to cancel that download.
 */
package app.download

import app.browse.DownloadCoordinator

class CancelDownloadUseCase(private val downloadCoordinator: DownloadCoordinator) {
    operator fun invoke(surahId: Int) = downloadCoordinator.cancelDownload(surahId)
}
