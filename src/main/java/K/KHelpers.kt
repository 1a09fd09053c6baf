package K

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Saver(save, restore). */
fun <T, S : Any> v_2(save: SaverScope.(T) -> S?, restore: (S) -> T?): Saver<T, S> = Saver(save, restore)

/** A receiver of U0.i_2 values, given by a. */
fun interface D_2 {
    fun a(value: U0.i_2)
}

/** Compose's input-method manager wrapper as the stylus handwriting trigger uses it: D() the manager, x its view. */
interface v_2 {
    fun D(): android.view.inputmethod.InputMethodManager

    val x: Any?

    /** A text field's edit processor: applies the edit commands, giving the new value. */
    fun x(commands: List<*>): androidx.compose.ui.text.input.TextFieldValue
}

/** Api34StartStylusHandwriting: a is its instance. */
object j {
    @JvmField
    val a: j = this

    fun a(imm: android.view.inputmethod.InputMethodManager, view: android.view.View) = imm.startStylusHandwriting(view)
}

/** The text input service adapter (Compose's legacy platform adapter, internal) as the stylus handwriting handler uses it: i() its handwriting trigger, null while none is set. */
interface f_2 {
    fun i(): kotlinx.coroutines.flow.MutableSharedFlow<Unit>?
}
