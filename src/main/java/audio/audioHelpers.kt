package audio

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink

/** Dispatches audio renderer events to a listener on its handler ([y]). */
class AudioEventDispatcher(@JvmField val y: Handler?, @JvmField val listener: AudioRendererEventListener?)

/** An audio renderer and the dispatcher of its events. */
class AudioRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)

/** Tells the listener about the audio track of [info]; kind 2: the track was initialized, else released. */
class AudioEventTask(@JvmField val dispatcher: AudioEventDispatcher, @JvmField val info: AudioSink.AudioTrackConfig, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val listener = dispatcher.listener ?: return
        if (kind == 2) listener.onAudioTrackInitialized(info) else listener.onAudioTrackReleased(info)
    }
}
