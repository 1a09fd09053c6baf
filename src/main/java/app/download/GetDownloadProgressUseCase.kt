/*
 * Makes DownloadWorkObserver available under the download-progress use case name.
 */
package app.download

typealias GetDownloadProgressUseCase = DownloadWorkObserver
