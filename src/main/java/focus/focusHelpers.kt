@file:Suppress("INVISIBLE_REFERENCE")

package focus

import androidx.compose.ui.focus.FocusDirection

internal typealias FocusTargetNode = androidx.compose.ui.focus.FocusTargetNode

/** Focus directions under the names the decompiled code uses. */
object Direction {
    val NEXT: FocusDirection = FocusDirection.Next
}
