/*
 * Runs the shared item content for a lazy item scope, passing on only the scope's change bits, and
 * skips the call when the scope is unchanged and the composer is skipping.
 */
package app.player.ui

import androidx.compose.foundation.lazy.LazyItemScope
import content.ItemContent
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ComposableContentWrapper(arity: Int) : Lambda<Unit>(arity), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changedInstance(scope)) 4 else 2
        }
        // Mask 0x83 keeps bits 1, 2 and 128, so 130 means the scope reported unchanged, bit 128 is
        // set and bit 1 is clear.
        if ((flags and 0x83) == 130 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ItemContent.content.invoke(scope, composer, flags and 0xe)
        }
    }
}
