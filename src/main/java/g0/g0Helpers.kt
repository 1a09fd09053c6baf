package g0

import androidx.compose.ui.Modifier

/** Modifier types under the names their callers use. */
typealias o_2 = Modifier
typealias l_2 = Modifier.Companion

/** The empty modifier, as its callers read it. */
val Modifier.Companion.a: Modifier.Companion get() = this

fun Modifier.h(other: Modifier): Modifier = then(other)


typealias m_2 = Modifier.Element
