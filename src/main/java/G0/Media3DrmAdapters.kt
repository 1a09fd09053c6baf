package G0

import android.net.Uri
import java.util.UUID

/** DRM settings of an item: its scheme and licence server; neither is set for the app's audio. */
class G0_2 {
    var d: UUID? = null
    var e: Uri? = null
}

/** Compose's LocalLayoutDirection under its obfuscated holder. */
object s0_2 {
    @JvmField
    val l = androidx.compose.ui.platform.LocalLayoutDirection
}
