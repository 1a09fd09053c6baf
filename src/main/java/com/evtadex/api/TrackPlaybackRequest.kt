/*
 * Playback-tracking payload that names a surah and a reciter; the platform defaults to android.
 */
package com.evtadex.api

data class TrackPlaybackRequest(
    val surah_number: Int,
    val reciter: String,
    val title: String,
    val platform: String = "android"
)
