package app.download

import app.browse.DownloadCoordinator

/**
 * The parameter has no val, so it is not kept as a property.
 */
class DownloadManagerProvider(downloadManager: DownloadCoordinator)
