package usecase

typealias RegisterDownloadMetadataUseCase = app.download.RegisterMetadataUseCase
