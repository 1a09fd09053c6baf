/*
 * Draws the region of an ImageBitmap from the origin to srcSize, stretched to the current draw
 * scope size. Painter.draw passes alpha and color filter through applyAlpha and applyColorFilter,
 * which store them, and onDraw hands them to drawImage. filterQuality stays Low, and the intrinsic
 * size is srcSize.
 */
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * A [Painter] implementation which draws an [ImageBitmap] into the provided [DrawScope].
 */
class BitmapPainter(
    private val image: ImageBitmap,
    private val srcSize: IntSize,
) : Painter() {
    private var alpha2: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    private var filterQuality: FilterQuality = FilterQuality.Low
    private val size: IntSize

    /**
     * Throws IllegalArgumentException if srcSize is negative or larger than the image in either
     * dimension. The offset checks on IntOffset.Zero always pass.
     */
    init {
        // The source region starts at the origin and has to fit inside the image
        require(
            IntOffset.Zero.x >= 0 && IntOffset.Zero.y >= 0 &&
                srcSize.width >= 0 && srcSize.height >= 0 &&
                srcSize.width <= image.width && srcSize.height <= image.height
        )
        size = srcSize
    }

    /**
     * The stored value only takes effect on the next onDraw.
     */
    override fun applyAlpha(alpha: Float) {
        this.alpha2 = alpha
    }

    override fun applyColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
    }

    override fun getIntrinsicSize(): Size = size.toSize()

    override fun onDraw(scope: DrawScope) {
        // dstSize rounds the scope size, so a scope of 100.4 x 49.6 gives a destination of 100 x
        // 50.
        scope.drawImage(
            image,
            IntOffset.Zero,
            srcSize,
            dstSize = IntSize(Math.round(scope.size.width), Math.round(scope.size.height)),
            alpha = alpha2,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Equality and hashCode compare image, srcSize and filterQuality, and ignore alpha and color
     * filter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        if (image != other.image) return false
        if (IntOffset.Zero != IntOffset.Zero) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + IntOffset.Zero.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=${IntOffset.Zero}, srcSize=$srcSize, " +
            "filterQuality=$filterQuality)"
    }
}
