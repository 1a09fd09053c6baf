package app.download

typealias GetRecitersPagingUseCase = ReciterSession
