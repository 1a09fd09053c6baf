package usecase

typealias RegisterDownloadMetadataUseCase = app.download.RepositoryHolder
