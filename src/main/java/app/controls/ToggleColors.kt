package app.controls

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Colours of a toggle's knob by enabled and checked state. */
class ToggleColors(
    private val checkedColor: Color,
    private val uncheckedColor: Color,
    private val disabledCheckedColor: Color,
    private val disabledUncheckedColor: Color,
) {
    fun color(enabled: Boolean, checked: Boolean): Color =
        if (enabled) {
            if (checked) checkedColor else uncheckedColor
        } else {
            if (checked) disabledCheckedColor else disabledUncheckedColor
        }
}

object ToggleDefaults {
    /** Diameter of the toggle's knob. */
    val indicatorSize: Dp = 20.dp
}
