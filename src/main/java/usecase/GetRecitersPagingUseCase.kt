package usecase

typealias GetRecitersPagingUseCase = app.download.GetRecitersPagingUseCase
