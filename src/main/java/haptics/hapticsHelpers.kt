package haptics

typealias HapticsImpl = androidx.compose.ui.hapticfeedback.HapticFeedback
