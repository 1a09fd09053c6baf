package hosting

typealias ComposeHostView = androidx.compose.ui.platform.ComposeView
