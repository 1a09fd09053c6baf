/*
 * Sets the page state when invoked: kind 0 writes 0, and any other kind writes 1.
 */
package app.downloads.ui

import androidx.compose.runtime.MutableIntState

class SetPageAction(
    private val pager: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> pager.intValue = 0
            else -> pager.intValue = 1
        }
    }
}
