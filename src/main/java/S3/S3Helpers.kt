package S3

import android.graphics.Bitmap
import coil.size.Dimension
import coil.size.Scale

object e_2 {
    /** The bitmap config used when none is asked for. */
    @JvmField
    val a: Bitmap.Config = Bitmap.Config.ARGB_8888

    /** A dimension in pixels; an undefined one is the extreme the scale allows. */
    @JvmStatic
    fun d(dimension: Dimension, scale: Scale): Int = when {
        dimension is Dimension.Pixels -> dimension.px
        scale == Scale.FILL -> Int.MIN_VALUE
        else -> Int.MAX_VALUE
    }
}
