package m

typealias l_2 = androidx.appcompat.view.menu.MenuBuilder

/** Told when a menu closes (c) or opens a submenu (q; true when handled). */
interface w_2 {
    fun c(aDLListener: l_2, effect: Boolean)

    fun q(listener: l_2): Boolean
}
