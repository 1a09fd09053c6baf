package w1

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** The framework node info it wraps. */
val AccessibilityNodeInfoCompat.a: AccessibilityNodeInfo get() = unwrap()
