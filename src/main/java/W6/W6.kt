package W6

typealias a_2<R> = () -> R

/** A one-argument function as the decompiled code passes it. */
typealias c_2 = (Any?) -> Any?

/** A two-argument function as the decompiled code passes it. */
typealias e_2 = (Any?, Any?) -> Any?
