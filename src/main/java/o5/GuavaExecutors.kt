/*
 * Exposes Guava's direct executor, which runs each task on the calling thread.
 */
package o5

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object q_2 {
    val INSTANCE: Executor = MoreExecutors.directExecutor()
}
