/*
 * Links nodes of a doubly linked list whose next and prev fields change through shared field
 * updaters; remove uses compare-and-set to splice the nearest live neighbours around a node, with
 * the subclass's isRemoved deciding which neighbours count as live.
 */
package app.concurrent

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// ============================================================================
// MISC LOCK-FREE COMPONENTS
// ============================================================================

abstract class LockFreeNode(prev: LockFreeNode?) {
    companion object {
        /**
         * These names must match the volatile fields below, or newUpdater throws when the class
         * loads.
         */
        @JvmField
        val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_next\$volatile")
        @JvmField
        val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_prev\$volatile")
    }

    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    fun clearPrev() {
        PREV_UPDATER.set(this, null)
    }

    abstract fun isRemoved(): Boolean

    fun getNext(): LockFreeNode? {
        val next = NEXT_UPDATER.get(this)
        // The LockFreeListMarkers.CLOSED marker in next is read as having no successor.
        if (next === LockFreeListMarkers.CLOSED) return null
        return next as LockFreeNode?
    }

    fun remove() {
        // A node with no successor, including one whose next is the CLOSED marker, is left alone.
        if (getNext() == null) return
        while (true) {
            var prev = PREV_UPDATER.get(this) as LockFreeNode?
            
            // Find non-removed prev
            while (prev != null && prev.isRemoved()) {
                prev = PREV_UPDATER.get(prev) as LockFreeNode?
            }
            
            var theNext = getNext()!!
            
            // Find non-removed next
            while (theNext.isRemoved()) {
                // Stops at the last removed node if it has no successor, so theNext may still be a
                // removed node.
                val nextOfNext = theNext.getNext() ?: break
                theNext = nextOfNext
            }
            
            var currentPrev = theNext
            
            while (true) {
                val pp = PREV_UPDATER.get(currentPrev)
                // A null prev on the successor stays null; otherwise it is pointed past the
                // removed nodes to the live predecessor.
                val newPrev = if ((pp as LockFreeNode?) == null) null else prev
                
                if (PREV_UPDATER.compareAndSet(currentPrev, pp, newPrev)) {
                    if (prev != null) {
                        NEXT_UPDATER.set(prev, currentPrev)
                    }
                    // check again
                    if (!(currentPrev.isRemoved() && currentPrev.getNext() != null || (prev?.isRemoved() == true))) {
                        return
                    }
                    break // continue outer loop
                }
                
                if (PREV_UPDATER.get(currentPrev) !== pp) {
                    continue // retry inner loop
                }
            }
        }
    }
}
