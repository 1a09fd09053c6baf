@file:Suppress("INVISIBLE_REFERENCE")

package D

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.screens.ComposeHelpers

/** Text field types under the names the decompiled code uses. */
typealias j = TextFieldValue
typealias n_2 = TextFieldState

/** The modifier element conditionalModifier adds for an enabled field; what it does is not in the tree. */
class m_2(
    @JvmField val a: TextFieldState,
    @JvmField val b: TextFieldValue,
    @JvmField val c: a1.k_2,
    @JvmField val d: ScrollState
) : Modifier.Element

/**
 * A registry over a parent one that saves what its children register (the lazy layouts'
 * saveable holder): values the parent cannot save are refused.
 */
class T_2 private constructor(private val registry: SaveableStateRegistry) : SaveableStateRegistry by registry {
    constructor(parent: SaveableStateRegistry?, restored: Map<String, List<Any?>>?) :
        this(SaveableStateRegistry(restored) { parent?.canBeSaved(it) ?: true })

    var wrappedHolder: SaveableStateHolder? by mutableStateOf(null)
}

/** The holder's save function. */
object Q_2 {
    @JvmField
    val x: SaverScope.(T_2) -> Map<String, List<Any?>> = { it.performSave() }
}

/** The holder's restore function (kind 1), over the parent registry. */
class P(private val registry: SaveableStateRegistry?, private val kind: Int) : (Map<String, List<Any?>>) -> T_2? {
    override fun invoke(restored: Map<String, List<Any?>>): T_2? = T_2(registry, restored)
}

/** The restart of VerseItem. */
class S_2(
    private val number: Int,
    private val nameAr: String,
    private val nameEn: String,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.VerseItem(number, nameAr, nameEn, onClick, composer, updateChangedFlags(changed or 1))
    }
}

/** The restart of ProvideSaveableRegistry. */
class U_2(private val content: ComposableLambda, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.ProvideSaveableRegistry(content, composer, updateChangedFlags(changed or 1))
    }
}
