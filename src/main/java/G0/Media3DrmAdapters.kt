package G0

import android.net.Uri
import java.util.UUID

/** DRM settings of an item: its scheme and licence server; neither is set for the app's audio. */
class G0_2 {
    var d: UUID? = null
    var e: Uri? = null
}
