@file:Suppress("INVISIBLE_REFERENCE")

package F6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.screens.ComposeHelpers
import app.ui.state.ScreenState

/** Restarts of two argument-less composables: 6 SearchScreen, 7 ItemGrid. */
class a_2(private val changed: Int, private val kind: Int, private val unused: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        if (kind == 6) ComposeHelpers.SearchScreen(composer, flags) else ComposeHelpers.ItemGrid(composer, flags)
    }
}

/** MainScaffold's modifier; it is not in the tree. */
object j {
    @JvmField
    val a: Modifier = Modifier
}

/** MainScaffold's content; its body is not in the tree. */
class t_2(
    private val state: ScreenState,
    private val onItemClick: (Any?) -> Any?,
    private val onItemAction: (Any?) -> Any?,
    private val text: String,
    private val onTextChange: (Any?) -> Any?
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        throw UnsupportedOperationException("MainScaffold's content is not in the tree")
    }
}

/** ItemGrid's items; their body is not in the tree. */
object u_2 {
    @JvmField
    val D: (LazyListScope) -> Unit = { throw UnsupportedOperationException("ItemGrid's items are not in the tree") }
}
