package usecase

typealias GetRecitersPagingUseCase = app.download.ReciterSession
