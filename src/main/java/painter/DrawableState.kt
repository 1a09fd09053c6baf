package painter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size

/** Observable state of a drawable drawn by a painter: an invalidation count and its size. */
class DrawableState(val drawable: Drawable) {
    val invalidations = mutableIntStateOf(0)
    val size = mutableStateOf(Size.Unspecified)
}

object DrawableStateHolder {
    /** The main thread's handler, on which drawables schedule their frames. */
    val handler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
}
