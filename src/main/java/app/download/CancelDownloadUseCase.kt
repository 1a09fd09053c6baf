package app.download

typealias CancelDownloadUseCase = usecase.CancelDownloadUseCase
