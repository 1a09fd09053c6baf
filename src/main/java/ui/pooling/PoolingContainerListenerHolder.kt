package ui.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/** The pooling-container listeners registered on one view. */
class PoolingContainerListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
