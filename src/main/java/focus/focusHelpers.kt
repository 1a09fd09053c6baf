@file:Suppress("INVISIBLE_REFERENCE")

package focus

import androidx.compose.ui.focus.FocusDirection

/** Focus directions under the names their callers use. */
object Direction {
    val NEXT: FocusDirection = FocusDirection.Next
}
