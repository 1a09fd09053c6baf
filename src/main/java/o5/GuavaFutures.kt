package o5

import androidx.media3.common.MediaItem
import com.google.common.util.concurrent.AbstractFuture

/** A future already done with [items]. */
class u_2(items: MutableList<MediaItem>) : AbstractFuture<MutableList<MediaItem>>() {
    init {
        set(items)
    }
}
