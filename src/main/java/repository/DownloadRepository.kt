package repository

typealias DownloadRepository = domain.DownloadRepository
