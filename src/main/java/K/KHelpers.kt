package K

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Saver(save, restore). */
fun <T, S : Any> v_2(save: SaverScope.(T) -> S?, restore: (S) -> T?): Saver<T, S> = Saver(save, restore)

/** A text field's edit processor under its obfuscated name. */
typealias v_2 = androidx.compose.ui.text.input.EditProcessor
