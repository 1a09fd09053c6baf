package app.dispatch.work

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** A worker that runs its delegate only while the constraints hold; the parts its steps share. */
class ConstraintTrackingWorker(@JvmField val future: SettableFuture<ListenableWorker.Result>) {
    @JvmField
    val lock = Any()
    @JvmField
    @Volatile
    var areConstraintsUnmet = false

    companion object {
        /** The delegate's result arrived: retry if the constraints went unmet meanwhile, else pass the result on. */
        @JvmStatic
        fun passOnResult(worker: ConstraintTrackingWorker, innerFuture: ListenableFuture<*>) {
            synchronized(worker.lock) {
                if (worker.areConstraintsUnmet) {
                    worker.future.set(ListenableWorker.Result.retry())
                } else {
                    @Suppress("UNCHECKED_CAST")
                    worker.future.setFuture(innerFuture as ListenableFuture<ListenableWorker.Result>)
                }
            }
        }
    }
}

/** Runs one worker and holds the future of its result. */
class WorkerWrapper(@JvmField val worker: ListenableWorker, @JvmField val workerResultFuture: SettableFuture<ListenableWorker.Result>) {
    companion object {
        /** Starts the worker once its expedited setup is done, unless the run was cancelled. */
        @JvmStatic
        fun startWorkAfterSetup(wrapper: WorkerWrapper, runExpedited: ListenableFuture<*>) {
            if (wrapper.workerResultFuture.isCancelled) return
            try {
                runExpedited.get()
                wrapper.workerResultFuture.setFuture(wrapper.worker.startWork())
            } catch (e: Throwable) {
                wrapper.workerResultFuture.setException(e)
            }
        }
    }
}

/** Stops work that runs longer than its time limit. */
class TimeLimiter(@JvmField val launcher: WorkLauncher) {
    companion object {
        /** The time limit of [token]'s work ran out: stop it. */
        @JvmStatic
        fun stopTimedOutWork(limiter: TimeLimiter, token: StartStopToken) {
            limiter.launcher.stopWork(token, WorkInfo.STOP_REASON_TIMEOUT)
        }
    }
}

/** A constraint tracker's state, handed to the listeners it had when the state changed. */
class ConstraintTracker<T>(@JvmField val tracker: androidx.work.impl.constraints.trackers.ConstraintTracker<T>) {
    companion object {
        @JvmStatic
        fun notifyListeners(listeners: List<*>, tracker: ConstraintTracker<*>) {
            val state = tracker.tracker.state
            for (listener in listeners) {
                @Suppress("UNCHECKED_CAST")
                (listener as ConstraintListener<Any?>).onConstraintChanged(state)
            }
        }
    }
}

/** Asks a worker for its foreground info before it runs. */
class WorkForegroundRunnable(@JvmField val worker: ListenableWorker, @JvmField val future: SettableFuture<Void?>) {
    companion object {
        /** Passes the worker's foreground info on, or cancels when this run was cancelled. */
        @JvmStatic
        fun passForegroundInfo(runnable: WorkForegroundRunnable, foregroundFuture: SettableFuture<*>) {
            @Suppress("UNCHECKED_CAST")
            val target = foregroundFuture as SettableFuture<Any?>
            if (!runnable.future.isCancelled) {
                target.setFuture(runnable.worker.foregroundInfoAsync)
            } else {
                target.cancel(true)
            }
        }
    }
}

/** Runs tasks one after another on [executor]; [scheduleNext] starts the next queued task. */
class TransactionExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(this) {
            tasks.offer(app.dispatch.DispatchRunnable(command, 6, this))
            if (active == null) scheduleNext()
        }
    }

    fun scheduleNext() {
        synchronized(this) {
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }
}
