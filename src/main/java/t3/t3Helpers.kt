package t3

import android.content.Context
import android.view.ViewGroup
import androidx.window.layout.FoldingFeature

/** SlidingPaneLayout's folding-feature observer: d is its listener, or null. */
interface c_2 {
    val d: Listener?

    /** The listener; y is the layout it belongs to. */
    interface Listener {
        val y: Any?
    }
}

/** A sliding-pane layout holding the folding feature S it lays its panes out around. */
abstract class h_2(context: Context) : ViewGroup(context) {
    var S: FoldingFeature? = null
}
