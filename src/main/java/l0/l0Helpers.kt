package l0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

/** A focus target under the name its callers use. */
typealias r_2 = androidx.compose.ui.focus.FocusTargetModifierNode

/** A focus requester under the name its callers use; a(direction) requests focus. */
typealias n_2 = FocusRequester

fun FocusRequester.a(direction: FocusDirection): Boolean = requestFocus(direction)

/** Focus directions; B the one a plain requestFocus() uses. */
object h_2 {
    val B = FocusDirection.Enter
}
