package e

/** A managed activity-result launcher: a its holder, whose a is the registered launcher (null until registered). */
class h_2(@JvmField val a: Holder) {
    class Holder(@JvmField var a: Launcher?)

    /** A launcher registered with a registry: a the registry, b its key, c its contract. */
    class Launcher(@JvmField val a: Registry, @JvmField val b: String, @JvmField val c: Any?)

    /** b the request codes by key, d the keys launched and not yet answered; b(code, contract) launches. */
    abstract class Registry(@JvmField val b: Map<String, Int>, @JvmField val d: MutableSet<String>) {
        abstract fun b(requestCode: Int, contract: Any?)
    }
}
