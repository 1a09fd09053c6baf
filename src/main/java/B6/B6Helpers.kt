/*
 * Supplies function objects that act as Compose lambdas. b_2 builds a D.T_2 over a parent
 * registry, and o_2 picks its behaviour from a kind code fixed at construction. That behaviour
 * either calls a ComposeHelpers composable again with saved arguments or runs content with a
 * saveable holder.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")

package B6

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.screens.ComposeHelpers

/** The saveable holder ProvideSaveableRegistry makes over the parent registry (kind 5). */
class b_2(private val registry: SaveableStateRegistry?, private val kind: Int) : () -> Any? {
    /**
     * kind is stored but never read; each call makes a new D.T_2 from the registry and null.
     */
    override fun invoke(): Any? = D.T_2(registry, null)
}

/**
 * Lambdas of ComposeHelpers by kind: restarts 2 BottomNavigationBar, 4 AppSnackbarHost and
 * 13 SimpleLayout (first, second, changed); 7 ProvideSaveableRegistry's content and 3
 * SurfaceCard's content (first, second); and LazyListLayout's measure function (padding,
 * item provider, alignment).
 */
class o_2 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Restart form for kinds 2, 4 and 13: changed holds the saved flags, and third stays null.
     */
    constructor(first: Any?, second: Any?, changed: Int, kind: Int) : this(first, second, null, changed, kind)

    /**
     * Content form for kinds 7 and 3: kind sits between the two values, and changed is 0.
     */
    constructor(first: Any?, kind: Int, second: Any?) : this(first, second, null, 0, kind)

    /**
     * Three-value form; kind is fixed at -1 and changed at 0.
     */
    constructor(padding: Any?, itemProvider: Any?, alignment: Any?) : this(padding, itemProvider, alignment, 0, -1)

    /**
     * The incoming int is ignored; each restart passes updateChangedFlags(changed or 1), setting
     * bit 0 of the saved flags.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            2 -> ComposeHelpers.BottomNavigationBar(
                first as String, second as (String) -> Unit, composer, updateChangedFlags(changed or 1)
            )
            4 -> ComposeHelpers.AppSnackbarHost(
                first as SnackbarHostState, second as Modifier.Companion, composer, updateChangedFlags(changed or 1)
            )
            13 -> ComposeHelpers.SimpleLayout(
                first as Modifier, second as ComposableLambda, composer, updateChangedFlags(changed or 1)
            )
            7 -> {
                val holder = first as D.T_2
                // Calls the composable block through its (Composer, Int) form so
                // rememberSaveableStateHolder runs in this composer; holder.wrappedHolder is set
                // before the content runs with holder as its argument.
                val wrapped: @Composable () -> Unit = { holder.wrappedHolder = rememberSaveableStateHolder() }
                (wrapped as (Composer, Int) -> Unit)(composer, 0)
                (second as ComposableLambda).invoke(holder, composer, 0)
            }
            else -> throw UnsupportedOperationException("this lambda's body is not in the tree")
        }
    }
}
