/*
 * Relays a media controller's playback state, playing flag and current-item changes to each
 * listener the PlaybackSessionManager holds.
 */
package app.browse

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.injection.PlaybackSessionManager

/** Kind 1 passes the connected controller's events on to the manager's listeners. */
class ControllerListener(private val owner: PlaybackSessionManager, private val kind: Int) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // The manager's list is read at each event, so a listener added later receives only later
        // events.
        for (listener in owner.listeners) listener.onPlaybackStateChanged(playbackState)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        for (listener in owner.listeners) listener.onIsPlayingChanged(isPlaying)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // The transition reason is dropped; listeners get only the new item, which may be null.
        for (listener in owner.listeners) listener.onMediaItemTransition(mediaItem)
    }
}
