@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package e0

import androidx.compose.runtime.snapshots.Snapshot

/** The steps of Snapshot.withoutReadObservation. */
object s_2 {
    @JvmStatic
    fun c(): Snapshot? = Snapshot.currentThreadSnapshot

    @JvmStatic
    fun d(snapshot: Snapshot?): Snapshot = Snapshot.makeCurrentNonObservable(snapshot)

    @JvmStatic
    fun f(snapshot: Snapshot?, nonObservable: Snapshot, readObserver: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(snapshot, nonObservable, readObserver)
}

/** The snapshot's read observer. */
fun Snapshot.f(): ((Any) -> Unit)? = readObserver

/** A snapshot state list under the name its callers use. */
typealias r_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
