package V0

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

/** Compose's locale list. */
typealias b_2 = LocaleList

/** A locale list of these locales. */
@Suppress("UNCHECKED_CAST")
fun b_2(locales: List<Any>): LocaleList = LocaleList(locales as List<Locale>)

/** The empty locale list. */
val LocaleList.Companion.z: LocaleList get() = LocaleList(emptyList())

/** A Compose locale of a platform locale. */
fun a_2(locale: java.util.Locale): Locale = Locale(locale.toLanguageTag())

/** The last platform locale list (y) and the list converted from it (z), read and written under lock A. */
class c_2 {
    @JvmField
    var y: Any? = null

    @JvmField
    var z: Any? = null

    @JvmField
    val A: Any = Any()

    companion object {
        @JvmField
        val a = c_2()
    }
}
