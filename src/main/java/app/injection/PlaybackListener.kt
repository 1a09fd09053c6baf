package app.injection

import androidx.media3.common.MediaItem

/** What [PlaybackSessionManager] tells its listeners; each callback does nothing by default. */
interface PlaybackListener {
    fun onConnected() {}

    fun onPlaybackStateChanged(playbackState: Int) {}

    fun onIsPlayingChanged(isPlaying: Boolean) {}

    fun onMediaItemTransition(mediaItem: MediaItem?) {}

    fun onPlaybackStopped() {}
}
