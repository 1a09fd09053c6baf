package a1

import androidx.compose.ui.unit.Density

/** Compose's LayoutDirection as shapes take it; no caller reads it. */
class k_2

/** Compose's Density under the name shapes take it by. */
interface b_2 : Density
