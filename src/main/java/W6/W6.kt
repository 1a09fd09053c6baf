package W6

typealias a_2<R> = () -> R

/** A one-argument function as its callers pass it. */
typealias c_2 = (Any?) -> Any?

/** A two-argument function as its callers pass it. */
typealias e_2 = (Any?, Any?) -> Any?
