/*
 * Keeps one listener holder per View in a view tag, creating it on first access. notifyRelease
 * walks the view and all its descendants and calls each holder's listeners.
 */
package ui.pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

fun View.notifyRelease() {
    for (v in allViews) {
        val listeners = v.holder.listeners
        // Listeners are released in reverse order of registration
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}

val View.holder: PoolingContainerListenerHolder
    get() {
        // The first lookup finds no tag, so the holder is created and stored; later reads reuse
        // the same one.
        var holder = getTag(LISTENER_HOLDER_TAG) as PoolingContainerListenerHolder?
        if (holder == null) {
            holder = PoolingContainerListenerHolder()
            setTag(LISTENER_HOLDER_TAG, holder)
        }
        return holder
    }

val LISTENER_HOLDER_TAG: Int = R.id.pooling_container_listener_holder_tag


val IS_POOLING_CONTAINER_TAG = R.id.is_pooling_container_tag
