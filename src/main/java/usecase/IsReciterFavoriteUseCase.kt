package usecase

typealias IsReciterFavoriteUseCase = app.download.FavoriteRepositoryHolder
