package com.evtadex.presentation.search

/** The search screen's one-off events; an error is search.state.ShowError with its message resource. */
object SearchEvent {
    fun ShowError(resId: Int) = search.state.ShowError(resId = resId)
}
