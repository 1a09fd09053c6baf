package usecase

typealias GetDownloadsUseCase = app.download.GetDownloadsUseCase
