/*
 * Draws one of two layouts, chosen by which constructor ran. Kind 0 is a close icon button tinted
 * with a packed colour. Kind 1 is a handle icon, wrapped in a minimum-size box when a size is
 * given. The Long field holds the colour or the size, and content holds the click lambda or the
 * modifier.
 */
package app.downloads.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class SizedBoxContent : @Composable (() -> Unit) {
    val kind: Int
    val size: Long
    val content: Any?

    constructor(size: Long, modifier: Modifier) {
        kind = 1
        this.size = size
        content = modifier
    }

    constructor(onClick: () -> Unit, color: Long) {
        kind = 0
        content = onClick
        size = color
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        if (kind == 0) {
            // Color(ULong) treats size as an already packed colour value, not as an ARGB int.
            IconButton(onClick = content as () -> Unit) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = Color(size.toULong()),
                )
            }
        } else {
            // Packed DpSize.Unspecified
            if (size != 9205357640488583168L) {
                // Width sits in the upper 32 bits, height in the lower 32 bits
                val width = Dp(Float.fromBits((size shr 32).toInt()))
                val height = Dp(Float.fromBits(size.toInt()))
                // requiredSizeIn sets only minimums, so the box may grow beyond width and height
                // but never shrinks below them, and the icon sits at its top centre.
                Box(
                    modifier = (content as Modifier).requiredSizeIn(minWidth = width, minHeight = height),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    HandleIcon()
                }
            } else {
                // With an unspecified size the icon receives the modifier directly, with no
                // wrapping box.
                HandleIcon(content as Modifier)
            }
        }
    }
}
