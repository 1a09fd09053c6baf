/*
 * Models a download task's status as a closed set of cases, where only Downloading and Error carry
 * data: a progress value and a message.
 */
package com.evtadex.domain.model

/**
 * Represents a download task state
 */
sealed class DownloadState {
    object Idle : DownloadState()
    object Pending : DownloadState()
    data class Downloading(val progress: Int) : DownloadState()
    object Paused : DownloadState()
    object Completed : DownloadState()
    data class Error(val message: String) : DownloadState()
}
