/*
 * Lets app.data code refer to domain.DownloadRepository by its short name.
 */
package app.data

typealias DownloadRepository = domain.DownloadRepository
