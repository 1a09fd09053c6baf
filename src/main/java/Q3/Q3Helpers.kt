package Q3

import coil.size.Dimension
import coil.size.Size

/** Coil's size and scale. */
typealias g_2 = Size
typealias f_2 = coil.size.Scale

val Size.Companion.c: Size get() = Size.ORIGINAL
val Size.a: Dimension get() = width
val Size.b: Dimension get() = height
