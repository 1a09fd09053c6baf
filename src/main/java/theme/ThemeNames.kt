package theme

/** The app theme's types under the package name some callers import them from. */
typealias AppColors = app.theme.AppColors
typealias AppDimens = app.theme.AppDimens
typealias AppSpacing = app.theme.AppSpacing
