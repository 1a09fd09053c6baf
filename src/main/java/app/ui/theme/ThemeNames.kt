package app.ui.theme

import app.theme.AppThemeLocals

/** The app theme's type scale local under the name some callers import. */
val LocalAppTypography get() = AppThemeLocals.typography
