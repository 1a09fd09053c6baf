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
import androidx.compose.ui.unit.Density
import app.ui.screens.ComposeHelpers

/** Text field types under the names their callers use. */
typealias j = TextFieldValue
typealias n_2 = TextFieldState

/** The modifier element conditionalModifier adds for an enabled field; what it does is not in the tree. */
class m_2(
    @JvmField val a: TextFieldState,
    @JvmField val b: TextFieldValue,
    @JvmField val c: androidx.compose.ui.unit.LayoutDirection,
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

/** A pinnable lazy item as its dispose effect uses it. */
/**
 * A lazy layout item that can be pinned (a pinnable container and its own pin handle): while
 * pinned it keeps its parent container pinned too. The layout's pinned-item list admits only the
 * layout's own items (a sealed type), so it is not written here.
 */
class E_2(
    val key: Any?,
    @Suppress("UNUSED_PARAMETER") pinnedItemList: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList?
) : androidx.compose.ui.layout.PinnableContainer, androidx.compose.ui.layout.PinnableContainer.PinnedHandle {

    /** The item's index. */
    @JvmField
    val c = IndexState()

    /** How many pins are held. */
    @JvmField
    val d = PinCount()

    /** The parent item pinned on this item's behalf. */
    @JvmField
    val e: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

    /** The parent pinnable container. */
    @JvmField
    val f: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

    val index: Int get() = c.value

    override fun pin(): androidx.compose.ui.layout.PinnableContainer.PinnedHandle {
        a()
        return this
    }

    override fun release() = b()

    /** Pins this item; the first pin also pins the parent. */
    fun a() {
        if (d.value == 0) {
            val parent = f.value as E_2?
            parent?.a()
            e.value = parent
        }
        d.value++
    }

    /** Releases one pin; the last one also releases the parent. */
    fun b() {
        check(d.value > 0) { "Release should only be called once" }
        d.value--
        if (d.value == 0) {
            (e.value as E_2?)?.b()
            e.value = null
        }
    }

    /** Drops every pin when the item leaves the composition. */
    fun onDisposed() {
        repeat(d.value) { b() }
    }

    class IndexState {
        var value by androidx.compose.runtime.mutableIntStateOf(-1)

        fun j(index: Int) {
            value = index
        }
    }

    class PinCount {
        var value by androidx.compose.runtime.mutableIntStateOf(0)

        fun i(): Int = value
    }
}

/** A lazy-layout object whose dispose effect releases it. */
interface u_2 : androidx.compose.runtime.DisposableEffectResult

/** A value source, read by invoke. */
typealias L_2 = () -> Any?

/**
 * The dispose step of the lazy layouts' and back handler's effects, by kind: 2 a pinnable item
 * is disposed, 9 a back callback is removed, others release their target.
 */
class t_2(private val target: Any?, private val kind: Int) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (target as E_2).onDisposed()
            9 -> (target as androidx.activity.OnBackPressedCallback).remove()
            else -> (target as androidx.compose.runtime.DisposableEffectResult).dispose()
        }
    }
}

/** The pinned-item list of a lazy layout. */
typealias F_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList

/** An interval of an IntervalList; a is its start index. */
typealias h_2 = androidx.compose.foundation.lazy.layout.IntervalList.Interval<*>

val androidx.compose.foundation.lazy.layout.IntervalList.Interval<*>.a: Int get() = startIndex
