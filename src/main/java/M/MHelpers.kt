package M

import androidx.compose.ui.layout.MeasurePolicy

/** SimpleLayout's measure policy; it is not in the tree. */
object H_2 {
    @JvmField
    val a = MeasurePolicy { _, _ -> throw UnsupportedOperationException("SimpleLayout's measure policy is not in the tree") }
}

/** A selection handle's semantics: which handle, where (packed offset), its anchor and whether it shows. */
data class y_2(val handle: I.J_2, val position: Long, val anchor: Int, val visible: Boolean)

object z_2 {
    /** The semantics key of a selection handle's info. */
    @JvmField
    val c = androidx.compose.ui.semantics.SemanticsPropertyKey<y_2>("SelectionHandleInfo")
}

/** A text field's cursor handle position, given by a() packed. */
fun interface k_2 {
    fun a(): Long
}
