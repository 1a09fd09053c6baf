package androidx.compose.ui.focus

/** The focus owner as a focus search takes it: f its root focus node. */
class b_2(@JvmField val f: Any?)
