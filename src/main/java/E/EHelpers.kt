package E

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** A page in a pager's measure result: l its offset, a(delta) moves it. */
interface k_2 {
    val l: Int

    fun a(delta: Int)
}

/**
 * A pager's measure result as the scroll step changes it in place: a the visible pages, o / p the
 * pages laid out before / after them, b page size, c spacing, f / g before / after content padding,
 * h the first visible page, i the current page, j the current page's offset fraction, k the first
 * visible page's offset, l can scroll forward, n remeasure needed.
 */
interface z_2 {
    val a: List<k_2>
    val o: List<k_2>
    val p: List<k_2>
    val b: Int
    val c: Int
    val f: Int
    val g: Int
    val h: k_2?
    val i: k_2?
    var j: Float
    var k: Int
    var l: Boolean
    val n: Boolean
}

/** A pager's scroll position: A the current page's offset fraction (a float state), y its pager. */
interface ScrollPosition {
    val A: Any?
    val y: Any?
}

/**
 * A pager's state as its scroll step (DispatchLambda kinds 8 and 9) uses it; Compose keeps these
 * members private and runs the step inside its own state.
 */
interface H_2 {
    /** The current page. */
    fun j(): Int

    /** The page size with spacing. */
    fun n(): Int

    /** The scroll position. */
    val c: ScrollPosition

    /** The fractional scroll carried between calls. */
    var h: Float

    /** The smallest and largest scroll offsets. */
    val g: Long
    val f: Long

    /** The last pass's delta. */
    var i: Float

    /** Whether the last scroll went forward / backward. */
    val E_3: MutableState<Boolean>
    val F: MutableState<Boolean>

    /** The last measure result. */
    val o: State<Any?>

    /** Applies a measure result. */
    fun h(result: z_2, visibleItemsStayedTheSame: Boolean)

    /** The placement scope's invalidator. */
    val A: MutableState<Unit>

    /** The remeasurement, as state. */
    val w: State<Any?>

    /** The page a programmatic scroll goes to. */
    val r: MutableIntState

    /** The page index kept within the page count. */
    fun i(page: Int): Int
}

/** A pager's snap target: b its state. */
interface O {
    val b: H_2
}
