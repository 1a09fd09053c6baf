package J6

/** kotlin.Unit under its obfuscated name; a is its instance. */
typealias o_2 = Unit

val Unit.a: Unit get() = Unit
