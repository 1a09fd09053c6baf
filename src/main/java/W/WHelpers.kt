@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.runtime.collection.MutableVector

/** Compose's mutable vector. */
typealias e_2 = MutableVector<Any?>

val MutableVector<Any?>.z: Int get() = size
val MutableVector<Any?>.x: Array<Any?> get() = this.content
fun MutableVector<Any?>.p(index: Int): Any? = removeAt(index)
fun MutableVector<Any?>.c(element: Any?): Boolean = add(element)
fun MutableVector<Any?>.l(element: Any?): Int = indexOf(element)
fun MutableVector<Any?>.m(): Boolean = isEmpty()
