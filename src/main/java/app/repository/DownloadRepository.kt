package app.repository

typealias DownloadRepository = domain.DownloadRepository
