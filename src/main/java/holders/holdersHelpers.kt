package holders

/** Refers to the object that owns a callback. */
class OwnerRef(@JvmField val owner: Any?)
