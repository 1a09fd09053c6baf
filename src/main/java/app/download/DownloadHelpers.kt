package app.download

typealias IsReciterFavoriteUseCase = FavoriteRepositoryHolder

typealias RegisterMetadataUseCase = RepositoryHolder
