package K

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Saver(save, restore). */
fun <T, S : Any> v_2(save: SaverScope.(T) -> S?, restore: (S) -> T?): Saver<T, S> = Saver(save, restore)

/** A receiver of U0.i_2 values, given by a. */
fun interface D_2 {
    fun a(value: U0.i_2)
}
