package G0

import android.net.Uri
import java.util.UUID

/** DRM settings of an item: its scheme and licence server; neither is set for the app's audio. */
class G0_2 {
    var d: UUID? = null
    var e: Uri? = null
}

/** The global snapshot manager's flag b, set once an apply request is sent (the manager keeps it private). */
object B0_2 {
    @JvmField
    val b = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("sent")
        .apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean
}

/** A graphics-layer owner's draw block A (Compose keeps the layer internal). */
interface C0 {
    val A: ((androidx.compose.ui.graphics.Canvas, androidx.compose.ui.graphics.layer.GraphicsLayer?) -> Unit)?
}

/**
 * An owner of weak observers (Compose keeps it internal): d the observers, b run once they are
 * all gone.
 */
interface E0_2 {
    val d: androidx.compose.runtime.collection.MutableVector<Any?>
    val b: () -> Unit
}

/** A platform object whose dispose effect releases it. */
interface v0_2 : androidx.compose.runtime.DisposableEffectResult
/** Compose's LocalLayoutDirection under the holder its callers use. */
object s0_2 {
    @JvmField
    val l = androidx.compose.ui.platform.LocalLayoutDirection
}
/** The compose view as a node's owner: its drag-and-drop manager. */
class y_2(@JvmField val dragAndDropManager: Any?)

/** A drag-and-drop manager: b the target nodes interested in the drag going on. */
class y0_2(@JvmField val b: Collection<Any?>)
