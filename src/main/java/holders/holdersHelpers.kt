package holders

typealias ValueTriple = Triple<Any?, Any?, Any?>

/** Refers to the object that owns a callback. */
class OwnerRef(@JvmField val owner: Any?)
