/*
 * Exposes Compose's internal MutableVector through short extension names, each forwarding one
 * call; the file suppression is what allows access to its internal members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.runtime.collection.MutableVector

/** Compose's mutable vector. */
typealias e_2 = MutableVector<Any?>

val MutableVector<Any?>.z: Int get() = size
/**
 * The backing array itself, which may be longer than z; slots past z hold no elements.
 */
val MutableVector<Any?>.x: Array<Any?> get() = this.content
fun MutableVector<Any?>.p(index: Int): Any? = removeAt(index)
fun MutableVector<Any?>.e(index: Int, elements: List<*>): Boolean = addAll(index, elements)
fun MutableVector<Any?>.n(): Boolean = isNotEmpty()
fun MutableVector<Any?>.c(element: Any?): Boolean = add(element)
fun MutableVector<Any?>.l(element: Any?): Int = indexOf(element)
fun MutableVector<Any?>.m(): Boolean = isEmpty()

/** A vector over this array, empty. */
@Suppress("UNCHECKED_CAST")
fun e_2(content: Array<*>): MutableVector<Any?> = MutableVector(content as Array<Any?>, 0)
