@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package C1

import androidx.datastore.core.Data
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import java.io.File

/** DataStore's state kinds under the names their callers use. */
typealias h_2 = ReadException<*>


typealias b_2 = Data<*>

typealias F_2 = UnInitialized

val ReadException<*>.a: Throwable get() = readException

val Data<*>.a: Any? get() = value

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

/** A store's final state: it failed with a (DataStore's own Final cannot be built through a type alias). */
class g_2(@JvmField val a: Throwable)
