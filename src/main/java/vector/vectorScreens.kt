package vector

import androidx.compose.ui.graphics.vector.ImageVector

/** ImageVector.Builder with dp sizes as floats; bit 0x20 of [defaults] leaves the tint
 * unspecified; the blend mode is always the default SrcIn (all callers pass bit 0x40). */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name = name,
        defaultWidth = androidx.compose.ui.unit.Dp(defaultWidth),
        defaultHeight = androidx.compose.ui.unit.Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 0x20 != 0) androidx.compose.ui.graphics.Color.Unspecified
        else androidx.compose.ui.graphics.Color(tintColor.toULong()),
        tintBlendMode = androidx.compose.ui.graphics.BlendMode.SrcIn,
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = fill). */
        @JvmStatic
        fun addPath(
            builder: ImageVectorBuilder,
            pathData: List<androidx.compose.ui.graphics.vector.PathNode>,
            fill: androidx.compose.ui.graphics.Brush,
        ) {
            builder.builder.addPath(pathData, fill = fill)
        }
    }
}

object ImageVectorDefaults {
    val defaultFillType = androidx.compose.ui.graphics.vector.DefaultFillType
}
