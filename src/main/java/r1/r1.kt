package r1

import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

/** Resumes the continuation with the receiver's result or error. */
@Suppress("UNCHECKED_CAST")
fun <R, E : Throwable> e_2(continuation: Continuation<*>): OutcomeReceiver<R, E> =
    (continuation as Continuation<R>).asOutcomeReceiver()
