package com.evtadex.presentation.downloads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SurahCacheRepositoryImpl
import app.download.DeleteDownloadUseCase
import app.download.GetDownloadsUseCase
import com.evtadex.domain.model.Download
import downloads.DownloadsEffect
import downloads.DownloadsState
import downloads.Loading
import downloads.clearAllDownloads
import downloads.loadDownloads
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import domain.DownloadRepository

/**
 * Lists the downloads with their total size; deletes one, clears all, asks to play one. The work
 * itself is in the downloads package continuations.
 */
class DownloadsViewModel(
    val getDownloadsUseCase: GetDownloadsUseCase,
    deleteDownloadUseCase: DeleteDownloadUseCase,
    val repository: DownloadRepository,
) : ViewModel() {

    val _state = MutableStateFlow<DownloadsState>(Loading)
    val uiState = _state

    val _effects = MutableSharedFlow<DownloadsEffect>()
    val effects = _effects
    val downloadEvents = _effects.asSharedFlow()

    /** The repository the app provides for downloads is the cache repository. */
    val cacheRepository = repository as SurahCacheRepositoryImpl

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(block = loadDownloads(this))
    }

    fun deleteDownload(download: Download) {
        viewModelScope.launch(block = downloads.deleteDownload(this, download))
    }

    fun playSurah(download: Download) {
        viewModelScope.launch(block = downloads.playSurah(this, download))
    }

    fun clearAll() {
        viewModelScope.launch(block = clearAllDownloads(this))
    }
}
