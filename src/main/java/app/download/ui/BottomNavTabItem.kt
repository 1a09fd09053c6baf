/*
 * Describes one bottom navigation tab by id, label and a filled and an outlined icon, and exposes
 * these under route, selectedIcon and unselectedIcon aliases.
 */
package app.download.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavTabItem(
    val id: String,
    val label: String,
    val iconFilled: ImageVector,
    val iconOutlined: ImageVector,

    )

/** The names BottomNavigationBar reads a tab by. */
val BottomNavTabItem.route: String get() = id
val BottomNavTabItem.selectedIcon: ImageVector get() = iconFilled
val BottomNavTabItem.unselectedIcon: ImageVector get() = iconOutlined
