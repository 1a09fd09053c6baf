package app.download

import app.browse.DownloadCoordinator

class DownloadManagerProvider(private val downloadManager: DownloadCoordinator) {
    operator fun invoke(surahId: Int) = downloadManager.cancelDownload(surahId)
}
