/*
 * Connects to QuranMediaBrowserService and drives playback through the resulting controller.
 * connect() builds the controller on the calling thread's looper (or the main looper), stores its
 * future in sessionFuture and attaches a ConnectRunnable. That runnable hops to the main thread,
 * takes the controller from the future, stores it in controller and tells every PlaybackListener.
 * Until that happens controller is null, so playSurah does nothing and the query methods return
 * null or false. toMediaItem turns a Surah into a media item keyed by its audio URL.
 */
package app.injection

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.evtadex.domain.model.Surah
import com.evtadex.service.QuranMediaBrowserService
import g3.D_2
import g3.K1_2
import G0.G0_2
import g3.a
import g3.s
import U1.A_2
import U1.B_2
import U1.C_2
import U1.F_2
import U1.H_2
import U1.I_2
import k5.j0_2
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Manages the connection to [QuranMediaBrowserService].
 */
class PlaybackSessionManager(val appContext: Context) {

    /**
     * Set by connect() and read by ConnectRunnable once the future completes.
     */
    var sessionFuture: D_2? = null
    /**
     * Stays null until ConnectRunnable stores the connected controller.
     */
    var controller: g3.v_2? = null

    /**
     * A copy-on-write list lets ConnectRunnable iterate while listeners are added or removed from
     * another thread, without a ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<PlaybackListener>()

    /** The same future as [sessionFuture]. */
    var controllerFuture: D_2?
        get() = sessionFuture
        set(value) { sessionFuture = value }

    fun addListener(listener: PlaybackListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PlaybackListener) {
        listeners.remove(listener)
    }

    @JvmName("connectedController")
    fun getController(): g3.v_2? = controller

    /**
     * Null before the connection finishes.
     */
    fun getCurrentMediaItem(): F_2? = controller?.currentMediaItem

    fun isPlaying(): Boolean = controller?.isPlaying ?: false

    /**
     * Plays [surah] within [playlist], so next and previous move through the list; a surah that is
     * not in the list plays on its own.
     */
    fun playSurah(surah: Surah, playlist: List<Surah>) {
        // Silently ignored until the controller has connected.
        val controller = controller ?: return
        // Matches by audio URL, taking the first hit; for playlist [A, B, C] and surah B the index
        // is 1, so all three items are set and playback starts at B from position 0.
        val index = playlist.indexOfFirst { it.audioUrl == surah.audioUrl }
        if (index >= 0) {
            controller.setMediaItems(playlist.map(::toMediaItem), index, 0L)
        } else {
            controller.setMediaItem(toMediaItem(surah))
        }
        // The items are prepared before play is requested.
        controller.prepare()
        controller.play()
    }

    fun connect() {
        // Once a controller is stored, further calls do nothing.
        if (controller != null) return
        val sessionToken = K1_2(
            appContext, ComponentName(appContext, QuranMediaBrowserService::class.java)
        )
        val connectionHints = Bundle.EMPTY
        val controllerListener = g3.u_2()
        // Uses the calling thread's looper when it has one, otherwise the main looper.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        val future = D_2(looper)
        val bitmapLoader = if (sessionToken.a.s()) {
            K.v_2(a2.k_2(appContext), false)
        } else {
            null
        }
        val mediaController = g3.v_2(
            appContext, sessionToken, connectionHints, controllerListener, looper, future, bitmapLoader
        )
        // Hands the controller to the future on the looper's thread
        X1.z_2.P(Handler(looper), D3.b_2(future, 21, mediaController))
        // Assigned before the listener is attached, so ConnectRunnable finds it set even if the
        // listener runs straight away.
        sessionFuture = future
        // Kind 0 reposts itself to the main executor as kind 1, which then reads the controller
        // from the future.
        future.addListener(ConnectRunnable(this, 0), o5.q_2.INSTANCE)
    }

    companion object {
        const val KEY_RECITER_IMAGE_URL = "reciter_image_url"

        fun formatDuration(ms: Long): String = app.downloads.ui.formatDuration(ms)

        /**
         * Both the media ID and the playback URI come from audioUrl, which is the key playSurah
         * matches on.
         */
        fun toMediaItem(surah: Surah): F_2 {
            val metadataBuilder = H_2()
            metadataBuilder.a = surah.nameEn
            metadataBuilder.b = surah.reciterName
            metadataBuilder.f= surah.reciterNameAr
            metadataBuilder.c = surah.nameAr

            // Extra metadata: the surah number
            val extras = Bundle().apply {
                // The surah number travels in the metadata extras under "surah_number".
                putInt("surah_number", surah.number)
            }
            metadataBuilder.H= extras

            val artUri = surah.reciterImageUrl
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    when {
                        it.startsWith("//") -> "https:$it"
                        it.startsWith("/")  -> "https://cdn.example$it"
                        !it.startsWith("http") && it.contains(".") -> "https://cdn.example/storage/$it"
                        else -> it
                    }
                }
            // A null or blank image URL leaves the item without artwork.
            artUri?.let { metadataBuilder.m= Uri.parse(it) }

            val clippingBuilder = U1.v_2()
            val drmBuilder = G0_2()
            val subtitles = j0_2.B
            val liveBuilder = U1.z_2()
            val requestMetadata = C_2.d
            val mediaId = surah.audioUrl
            val uri = Uri.parse(surah.audioUrl)
            val metadata = I_2(metadataBuilder)
            X1.c_2.i(drmBuilder.e == null || drmBuilder.d != null)
            val localConfiguration = if (uri != null) {
                B_2(
                    uri,
                    null,
                    if (drmBuilder.d != null) U1.y_2(drmBuilder) else null,
                    null,
                    Collections.emptyList(),
                    null,
                    subtitles,
                    -9223372036854775807L
                )
            } else {
                null
            }
            return F_2(
                mediaId,
                U1.x_2(clippingBuilder),
                localConfiguration,
                A_2(liveBuilder),
                metadata,
                requestMetadata
            )
        }
    }
}
