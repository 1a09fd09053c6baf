package app.session

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import coil.decode.DecodeResult
import coil.decode.ExifOrientationPolicy
import coil.request.Options
import java.io.Closeable
import okio.BufferedSource
import v4.StringResourceHelper

/** Coil image source: an encoded image to read once. */
abstract class SessionSource : Closeable {
    abstract fun resourceHelper(): StringResourceHelper?

    abstract fun source(): BufferedSource

    /** Decodes the source into a bitmap drawable. */
    fun read(options: Options, policy: ExifOrientationPolicy): DecodeResult {
        val bitmap = BitmapFactory.decodeStream(source().inputStream())
        return DecodeResult(BitmapDrawable(options.context.resources, bitmap), false)
    }
}
