@file:Suppress("INVISIBLE_REFERENCE")

package W

import androidx.compose.runtime.collection.MutableVector

/** Compose's MutableVector under the name the decompiled code uses. */
typealias e_2 = MutableVector<Any?>

fun <T> MutableVector<T>.c(element: T): Boolean = add(element)
fun <T> MutableVector<T>.l(element: T): Int = indexOf(element)
fun <T> MutableVector<T>.p(index: Int): T = removeAt(index)
fun <T> MutableVector<T>.m(): Boolean = isEmpty()
val <T> MutableVector<T>.z: Int get() = size
val <T> MutableVector<T>.x: Array<T?> get() = this.content
