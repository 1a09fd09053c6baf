package app.browse

import U1.F_2
import U1.L_2
import U1.a
import U1.n
import android.net.Uri
import com.google.crypto.tink.internal.c
import com.google.crypto.tink.internal.r_2
import com.evtadex.service.QuranMediaBrowserService
import g3.E0_2
import g3.m0_2
import java.io.IOException
import k5.j0_2
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

class MediaItemResolver(
    private val service: QuranMediaBrowserService,
) : m2.j {
    /**
     * Rebuilds every item found in surahCache with a playable URI and the surah's metadata;
     * items not in the cache are returned unchanged.
     */
    fun resolveMediaItems(
        mediaSession: m0_2,
        controller: E0_2,
        mediaItems: j0_2,
    ): o5.u_2 {
        // The output keeps the input order and size; only cache hits are rebuilt.
        val resolved = (mediaItems as Iterable<F_2>).map { mediaItem ->
            val surah = service.surahCache[mediaItem.a]
            if (surah != null) {
                val localUri = service.surahDownloadManager.getLocalUri(surah)
                val builder = mediaItem.a()
                // Prefer downloaded file URI if available, otherwise use remote URL
                builder.b = localUri ?: Uri.parse(surah.audioUrl)
                // The metadata comes from the cached surah, not from the incoming item.
                builder.k = service.createMediaMetadata(surah)
                builder.a()
            } else {
                mediaItem
            }
        }
        return o5.u_2(resolved.toMutableList())
    }

    /**
     * Uses an asynchronous MediaCodec adapter on API 31+, or on API 28+ devices that report the
     * Amazon TV screen feature; otherwise a synchronous one.
     */
    @Throws(IOException::class)
    override fun c(configuration: r_2): MediaCodecAdapter {
        // The first check never decides the result, since every passing branch already needs 28 or
        // higher. For example, 30 without the feature gives false, 30 with it gives true, and 31
        // always gives true.
        val enableAsynchronousCodecAdapter =
            X1.z_2
                .a >= 23 &&
                (
                    X1.z_2.a >= 31 ||
                        (
                            X1.z_2.a >= 28 &&
                                service.packageManager.hasSystemFeature(
                                    "com.amazon.hardware.tv_screen",
                                )
                        )
                )
        return if (enableAsynchronousCodecAdapter) {
            val trackType = L_2.i((configuration.c as U1.p_2).n)
            X1.c_2.s(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type ${X1.z_2.C(trackType)}"
            )
            h3.o_2(trackType).c(configuration)
        } else {
            // This synchronous path is taken for every configuration that fails the check above.
            E4.B_2(29).c(configuration)
        }
    }
}
