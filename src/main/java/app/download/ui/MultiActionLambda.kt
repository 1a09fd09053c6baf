/*
 * Holds three untyped arguments and a kind, then on invoke casts them back and composes EmptyState
 * for kind 0 or FavoritesScreen for kind -1. Any other kind throws UnsupportedOperationException
 * when invoked. The casts hold because each secondary constructor stores values of the types its
 * branch expects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.download.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.screens.ScreensKt

/** Restarts of ScreensKt: kind 0 EmptyState (title, subtitle, action); FavoritesScreen's three actions. */
class MultiActionLambda private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(changed: Int, kind: Int, title: String, subtitle: String, action: EmptyAction?) :
        this(title, subtitle, action, changed, kind)

    /**
     * Always sets kind -1, storing the three callbacks in the order FavoritesScreen takes them.
     */
    constructor(onTopBarAction: (Any?) -> Unit, onItemClick: (Any?) -> Unit, onItemAction: (Any?) -> Unit, changed: Int) :
        this(onTopBarAction, onItemClick, onItemAction, changed, -1)

    /**
     * The Int argument is ignored; the bits from construction, with the low bit set, are passed
     * on.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> ScreensKt.EmptyState(
                first as String, second as String, third as EmptyAction?, composer, updateChangedFlags(changed or 1)
            )
            -1 -> ScreensKt.FavoritesScreen(
                first as (Any?) -> Unit, second as (Any?) -> Unit, third as (Any?) -> Unit, composer,
                updateChangedFlags(changed or 1)
            )
            else -> throw UnsupportedOperationException("this lambda's body is not in the tree")
        }
    }
}
