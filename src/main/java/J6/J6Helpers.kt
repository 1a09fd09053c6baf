package J6

/** The failure a result carries: x is its exception. */
class k_2(@JvmField val x: Throwable) : java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is k_2 && x == other.x

    override fun hashCode(): Int = x.hashCode()

    override fun toString(): String = "Failure($x)"
}
/** kotlin.Unit under the name its callers use; a is its instance. */
typealias o_2 = Unit

val Unit.a: Unit get() = Unit
