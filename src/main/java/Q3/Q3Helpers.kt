package Q3

import coil.size.Dimension
import coil.size.Size

/** Coil's size types under the names their callers use. */
typealias g_2 = Size

typealias a_2 = Dimension.Pixels

typealias b_2 = Dimension.Undefined

val Size.Companion.c: Size get() = Size.ORIGINAL

val Dimension.Undefined.i: Dimension.Undefined get() = this

typealias f_2 = coil.size.Scale

val Size.a: Dimension get() = width

val Size.b: Dimension get() = height
