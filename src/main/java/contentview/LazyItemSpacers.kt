package contentview

import android.view.ViewGroup

/** How the activity's content view is laid out in its parent. */
object LazyItemSpacers {
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
