package com.evtadex.presentation.fenletix

import com.evtadex.domain.model.Surah

/** One-time events of the reciter screen: start playback, or show a message. */
sealed class ReciterEvent {
    data class PlaySurah(val surah: Surah, val list: List<Surah>) : ReciterEvent()
    data class ShowToastRes(val resId: Int) : ReciterEvent()
    data class ShowError(val resId: Int) : ReciterEvent()
}

typealias FenleTixEvent = ReciterEvent
