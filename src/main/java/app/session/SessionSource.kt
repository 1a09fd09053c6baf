package app.session

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.request.FetchOptions
import java.io.Closeable
import okio.BufferedSource
import v4.StringResourceHelper

typealias DrawableHost = coil.decode.DecodeResult

typealias FetchPolicy = coil.decode.ExifOrientationPolicy

/** Coil image source: an encoded image to read once. */
abstract class SessionSource : Closeable {
    abstract fun resourceHelper(): StringResourceHelper?

    abstract fun source(): BufferedSource

    /** Decodes the source into a bitmap drawable. */
    fun read(options: FetchOptions, policy: FetchPolicy): DrawableHost {
        val bitmap = BitmapFactory.decodeStream(source().inputStream())
        return DrawableHost(BitmapDrawable(options.context.resources, bitmap), false)
    }
}
