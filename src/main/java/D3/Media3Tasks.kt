package D3

import g3.D_2
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture

/** Kind 21 hands a connecting controller to its holder. */
class b_2(private val holder: D_2, private val kind: Int, private val controller: ListenableFuture<MediaController>) : Runnable {
    override fun run() {
        holder.setController(controller)
    }
}
