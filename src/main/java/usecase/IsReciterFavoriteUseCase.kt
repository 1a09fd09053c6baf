package usecase

typealias IsReciterFavoriteUseCase = app.download.IsReciterFavoriteUseCase
