/*
 * Lets app.data.repository code refer to domain.DownloadRepository by its short name.
 */
package app.data.repository

typealias DownloadRepository = domain.DownloadRepository
