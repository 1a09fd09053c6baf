package usecase

typealias DeleteDownloadUseCase = app.download.DeleteDownloadUseCase
