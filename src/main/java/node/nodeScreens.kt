package node

/**
 * ComposeUiNode's constructor and setters under the screens' names; the node type cannot be
 * named from Kotlin, so they are held by F0.i_2 and typed loosely here.
 */
object ComposeNodes {
    @JvmField
    val constructor: () -> Any = F0.i_2.b

    @JvmField
    val setMeasurePolicy: Function2<*, androidx.compose.ui.layout.MeasurePolicy, Unit> = F0.i_2.e

    @JvmField
    val setResolvedCompositionLocals: Function2<*, androidx.compose.runtime.CompositionLocalMap, Unit> = F0.i_2.d

    @JvmField
    val setCompositeKeyHash: Function2<*, Int, Unit> = F0.i_2.f

    @JvmField
    val setModifier: Function2<*, androidx.compose.ui.Modifier, Unit> = F0.i_2.c
}
