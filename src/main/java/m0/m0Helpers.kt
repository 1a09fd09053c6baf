package m0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** Geometry types under the names their callers use; offsets as their packed values. */
typealias c_2 = Offset
typealias d_2 = Rect

val Offset.a: Long get() = packedValue

fun Offset.Companion.d(packed: Long): Float = Offset(packed).x

fun Offset.Companion.e(packed: Long): Float = Offset(packed).y

fun Offset.Companion.h(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom

/** Compose's geometry Size under the name its callers use; read as its packed value. */
typealias f_2 = androidx.compose.ui.geometry.Size

val androidx.compose.ui.geometry.Size.a: Long get() = packedValue

fun androidx.compose.ui.geometry.Size.Companion.d(packed: Long): Float = androidx.compose.ui.geometry.Size(packed).width

fun androidx.compose.ui.geometry.Size.Companion.b(packed: Long): Float = androidx.compose.ui.geometry.Size(packed).height
