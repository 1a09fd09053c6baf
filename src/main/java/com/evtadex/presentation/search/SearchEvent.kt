package com.evtadex.presentation.search

import search.state.ShowError

/** One-time events of the search screen; an error message is a search.state.ShowError. */
object SearchEvent {
    fun ShowError(resId: Int): ShowError = search.state.ShowError(resId = resId)
}
