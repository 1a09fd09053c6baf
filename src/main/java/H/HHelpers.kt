package H

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** CircleShape. */
val e_2.a: Shape get() = CircleShape
