package M

import androidx.compose.ui.layout.MeasurePolicy

/** SimpleLayout's measure policy; it is not in the tree. */
object H_2 {
    @JvmField
    val a = MeasurePolicy { _, _ -> throw UnsupportedOperationException("SimpleLayout's measure policy is not in the tree") }
}
