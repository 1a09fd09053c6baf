package a1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A Compose layout direction. */
class k_2(@JvmField val direction: LayoutDirection)

/** Compose's Density under the name shapes take it by. */
interface b_2 : Density
