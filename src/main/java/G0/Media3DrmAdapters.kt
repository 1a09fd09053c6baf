package G0

import android.net.Uri
import java.util.UUID

/** DRM settings of an item: its scheme and licence server; neither is set for the app's audio. */
class G0_2 {
    var d: UUID? = null
    var e: Uri? = null
}

/** The compose view as a node's owner: its drag-and-drop manager. */
class y_2(@JvmField val dragAndDropManager: Any?)

/** A drag-and-drop manager: b the target nodes interested in the drag going on. */
class y0_2(@JvmField val b: Collection<Any?>)
