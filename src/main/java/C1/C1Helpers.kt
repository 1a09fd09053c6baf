@file:Suppress("INVISIBLE_REFERENCE")

package C1

import java.io.File

/**
 * DataStore 1.0's single-process store as its write-completion handler uses it (DataStore 1.1 has
 * no such members): g the state flow, b() the file.
 */
abstract class D_2 {
    abstract val g: StateCell

    abstract fun b(): File

    companion object {
        /** DataStore's paths of active stores, guarded by k. */
        @JvmField
        val j: MutableSet<String> = androidx.datastore.core.FileStorage.activeFiles

        @JvmField
        val k: Any = androidx.datastore.core.FileStorage.activeFilesLock
    }
}

/** A state cell: k(expect, update) sets update when the current value is expect. */
interface StateCell {
    fun k(expect: Any?, update: Any?): Boolean
}

/** The store's final state: it failed with a. */
class g_2(@JvmField val a: Throwable)
