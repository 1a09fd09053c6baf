package U1

import G0.G0_2
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes

// Media3 MediaItem parts as the code builds them, joined by MediaItem.Builder.

typealias F_2 = MediaItem

typealias v_2 = MediaItem.ClippingConfiguration.Builder

typealias z_2 = MediaItem.LiveConfiguration.Builder

/** The id the item was built with. */
val MediaItem.a: String
    get() = mediaId

/** A builder started from the item, for a new URI [b] and new metadata [k]. */
class ItemRebuilder(private val item: MediaItem) {
    var b: Uri? = null
    var k: MediaMetadata? = null

    fun a(): MediaItem = item.buildUpon().setUri(b).setMediaMetadata(k ?: item.mediaMetadata).build()
}

fun MediaItem.a() = ItemRebuilder(this)

/** The sample MIME type of a format. */
val Format.n: String?
    get() = sampleMimeType

object L_2 {
    fun i(mimeType: String?): Int = MimeTypes.getTrackType(mimeType)
}

/** Metadata fields that the code sets: title, artist, album title, subtitle, artwork and extras. */
class H_2 {
    var a: CharSequence? = null
    var b: CharSequence? = null
    var c: CharSequence? = null
    var f: CharSequence? = null
    var m: Uri? = null
    var H: Bundle? = null
}

fun I_2(builder: H_2): MediaMetadata = MediaMetadata.Builder()
    .setTitle(builder.a)
    .setArtist(builder.b)
    .setAlbumTitle(builder.c)
    .setSubtitle(builder.f)
    .setArtworkUri(builder.m)
    .setExtras(builder.H)
    .build()

/** Where and how an item is played. */
class B_2(
    val uri: Uri,
    val mimeType: String?,
    val drmConfiguration: MediaItem.DrmConfiguration?,
    val adsConfiguration: Any?,
    val streamKeys: List<Any?>,
    val customCacheKey: String?,
    val subtitleConfigurations: List<Any?>,
    val imageDurationMs: Long,
)

fun x_2(builder: v_2): MediaItem.ClippingConfiguration = builder.build()

fun A_2(builder: z_2): MediaItem.LiveConfiguration = builder.build()

fun y_2(builder: G0_2): MediaItem.DrmConfiguration =
    MediaItem.DrmConfiguration.Builder(builder.d!!).setLicenseUri(builder.e).build()

object C_2 {
    val d: MediaItem.RequestMetadata = MediaItem.RequestMetadata.EMPTY
}

fun F_2(
    mediaId: String,
    clippingConfiguration: MediaItem.ClippingConfiguration,
    localConfiguration: B_2?,
    liveConfiguration: MediaItem.LiveConfiguration,
    mediaMetadata: MediaMetadata,
    requestMetadata: MediaItem.RequestMetadata,
): MediaItem {
    val builder = MediaItem.Builder()
        .setMediaId(mediaId)
        .setClippingConfiguration(clippingConfiguration)
        .setLiveConfiguration(liveConfiguration)
        .setMediaMetadata(mediaMetadata)
        .setRequestMetadata(requestMetadata)
    if (localConfiguration != null) {
        builder.setUri(localConfiguration.uri)
            .setMimeType(localConfiguration.mimeType)
            .setDrmConfiguration(localConfiguration.drmConfiguration)
            .setCustomCacheKey(localConfiguration.customCacheKey)
            .setImageDurationMs(localConfiguration.imageDurationMs)
    }
    return builder.build()
}
