package T0

import androidx.compose.ui.text.font.FontWeight

/** Font weights: D for a selected label, C for the others. */
object z_2 {
    @JvmField
    val C = FontWeight.Normal

    @JvmField
    val D = FontWeight.SemiBold
}
