package app.download

typealias GetDownloadProgressUseCase = usecase.GetDownloadProgressUseCase
