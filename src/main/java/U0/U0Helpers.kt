package U0

/** A value handed to K.D_2. */
interface i_2

/** A weak observer: b its pending value, delivered by a. */
abstract class o_2 {
    @JvmField
    var b: Any? = null

    abstract fun a(value: Any?)
}
