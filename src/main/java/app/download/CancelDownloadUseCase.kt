package app.download

typealias CancelDownloadUseCase = DownloadManagerProvider
