package app.download

import app.browse.DownloadCoordinator

class CancelDownloadUseCase(private val downloadManager: DownloadCoordinator) {
    operator fun invoke(surahId: Int) = downloadManager.cancelDownload(surahId)
}
