package K

import androidx.media3.common.util.BitmapLoader
import androidx.media3.session.CacheBitmapLoader

/** Keeps the last bitmap that [loader] gave. */
fun v_2(loader: BitmapLoader, unused: Boolean): BitmapLoader = CacheBitmapLoader(loader)
