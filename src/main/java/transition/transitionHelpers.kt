package transition

import coil.transition.CrossfadeTransition

/** Coil's crossfade of the given duration in milliseconds. */
fun CrossfadeFactory(durationMillis: Int): CrossfadeTransition.Factory = CrossfadeTransition.Factory(durationMillis)
