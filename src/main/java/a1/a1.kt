package a1

import androidx.compose.ui.unit.Density

/** Compose's LayoutDirection under the name its callers use. */
typealias k_2 = androidx.compose.ui.unit.LayoutDirection

/** Compose's Density under the name shapes take it by. */
interface b_2 : Density
