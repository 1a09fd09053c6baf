package app.player

/** The player's screen state: the same type as [player.state.PlayerState]. */
typealias PlayerState = player.state.PlayerState

sealed class PlayerEvent {
    object Default : PlayerEvent()
    data class PlaybackStateChanged(val playbackState: Int) : PlayerEvent()
}

enum class PlayerConnectionState { CONNECTED }

/** The state PlayerViewModel builds from the connected controller. */
data class PlayerReadyState(
    val surah: com.evtadex.domain.model.Surah,
    val isPlaying: Boolean,
    val positionMs: Long,
    val durationMs: Long,
    val isBuffering: Boolean,
    val shuffleModeEnabled: Boolean,
    val repeatMode: Int,
    val connectionState: PlayerConnectionState
) : PlayerState()
