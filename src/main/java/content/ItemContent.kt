package content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** The item body that app.player.ui.ComposableContentWrapper draws: scope, composer, change flags. */
object ItemContent {
    lateinit var content: (LazyItemScope, Composer, Int) -> Unit
}
