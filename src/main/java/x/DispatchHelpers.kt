package x

/** A scroll scope under the name the decompiled code uses. */
typealias t0_2 = androidx.compose.foundation.gestures.ScrollScope
