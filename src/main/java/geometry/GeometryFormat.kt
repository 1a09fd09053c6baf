@file:Suppress("INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.toStringAsFixed
import app.logging.AppLogHolder

/** Compose ui-geometry's number format for its shapes' toString: one decimal place. */
fun AppLogHolder.toStringAsFixed(value: Float): String = value.toStringAsFixed(1)
