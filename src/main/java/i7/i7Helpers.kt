package i7

import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow of signals under the name its callers use; d(value) emits without suspending. */
typealias h0_2 = MutableSharedFlow<Unit>

fun <T> MutableSharedFlow<T>.d(value: T): Boolean = tryEmit(value)
