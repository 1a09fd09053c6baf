package W6

typealias a_2<R> = () -> R

/** A one-argument function under its obfuscated name. */
typealias c_2 = (Any?) -> Any?
