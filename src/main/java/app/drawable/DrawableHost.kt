package app.drawable

import android.graphics.drawable.Drawable

/** A drawable that takes the callbacks of the drawable it wraps. */
typealias DrawableHost = Drawable
