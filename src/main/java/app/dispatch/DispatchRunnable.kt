/*
 * Runs one small deferred action on a receiver object, chosen by an integer kind, so that callers
 * can post many different tasks to executors and handlers as one Runnable type. The caller fixes
 * target, kind and payload at construction, and run() casts both objects to the types that kind
 * expects; a mismatched pair fails with ClassCastException when the task runs. The actions cover
 * background work hand-offs, lazy providers, thread setup, futures and task sources, player
 * playback updates and media session wiring. The runnable keeps no state of its own beyond these
 * three values. Each branch changes fields on its target, and some branches do so under that
 * object's lock.
 */
package app.dispatch

import androidx.activity.OnBackPressedDispatcher
import com.google.android.gms.tasks.TaskCompletionSource
import activity.BaseComponentActivity
import analytics.AnalyticsEvent
import android.app.job.JobParameters
import android.content.Intent
import android.os.Handler
import android.os.Process
import android.os.RemoteException
import android.os.ResultReceiver
import android.os.StrictMode
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import app.dispatch.work.TransactionExecutor
import androidx.work.impl.StartStopToken
import app.dispatch.work.WorkerWrapper
import app.dispatch.work.TimeLimiter
import app.dispatch.work.ConstraintTracker
import app.dispatch.work.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import app.dispatch.work.ConstraintTrackingWorker
import app.measurement.IntentHandler
import com.google.common.util.concurrent.ListenableFuture
import async.CancelledState
import java.util.concurrent.Future
import androidx.media3.exoplayer.audio.AudioSink
import audio.AudioEventTask
import audio.AudioRenderer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import player.ComponentListenerRef
import com.google.firebase.inject.Deferred
import com.google.firebase.messaging.FirebaseMessaging
import androidx.media3.common.Timeline
import compat.CallbackStub
import compat.ControllerCompat
import compat.CompatControllerImpl
import compat.CustomActionResult
import compat.ResultSender
import compat.CompatSessionImpl
import components.DeferredProvider
import components.LazyProviderSet
import executors.HandlerExecutor
import holders.OwnerRef
import com.google.firebase.inject.Provider
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import listeners.IntListener
import messaging.ResultSupplier
import player.MediaSourceHolder
import player.PlaybackInfo
import player.PlaybackInfoUpdate
import player.PlayerComponentListener
import androidx.media3.exoplayer.ExoPlaybackException
import player.PlayerImpl
import player.PlayerInternal
import androidx.media3.exoplayer.PlayerMessage
import player.PlaylistTimeline
import player.StateLock
import scheduling.FutureHolder
import androidx.activity.ComponentActivity
import session.CommandHandler
import session.ControllerFuture
import session.LegacyController
import session.ListenerTask
import session.PendingCommand
import session.PlayerListener
import session.WrappedPlayer
import androidx.media3.session.MediaController
import session.SessionImpl
import androidx.media3.session.SessionResult
import session.SessionUpdate
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import threads.PriorityThreadFactory
import util.Diagnostics
import util.IntValueSource
import androidx.media3.common.util.Consumer

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [payload].
 */
class DispatchRunnable : Runnable {
    /**
     * Receiver of the action, cast per kind in run(); payload is the argument it gets, and kind
     * picks the branch. All three are fixed once built.
     */
    val target: Any?
    val payload: Any?
    val kind: Int

    /**
     * Accepts any kind value; any kind from 0 to 28 has its own branch, and every other value,
     * negative ones included, reaches the else branch of run().
     */
    constructor(target: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Always builds kind 27, with the session as target and workStarter as the runnable that
     * branch executes.
     */
    constructor(dispatcher: SessionImpl, mediaSessionCompat: MediaSessionCompat, workStarter: Runnable) {
        kind = 27
        target = dispatcher
        payload = workStarter
    }

    /**
     * Each branch casts target and payload itself, so a task built with the wrong pair for its
     * kind fails only here, on the thread that runs it.
     */
    override fun run() {
        when (kind) {
            0 -> ConstraintTrackingWorker.passOnResult(target as ConstraintTrackingWorker, payload as ListenableFuture<*>)
            1 -> {
                val provider = target as DeferredProvider
                val newDelegate = payload as Provider<Any?>
                // The delegate can be set only once: while it is still the EMPTY sentinel the call
                // goes ahead, and after that every further call throws.
                if (provider.delegate !== DeferredProvider.EMPTY) throw IllegalStateException(
                    "provide() can be called only once."
                )
                val handler: Any?
                synchronized(provider) {
                    handler = provider.handler
                    provider.handler = null
                    provider.delegate = newDelegate
                }
                // The waiting handler, if any, gets the provider now that it is set.
                (handler as Deferred.DeferredHandler<Any?>?)?.handle(newDelegate)
            }
            2 -> {
                val set = target as LazyProviderSet
                val provider = payload as Provider<Any?>
                synchronized(set) {
                    // While values is null the provider is only queued in pending. Once values
                    // exists, the provider is resolved at once and its result added, so a provider
                    // posted after that point is called here on the spot.
                    if (set.values == null) {
                        set.pending.add(provider)
                    } else {
                        set.values!!.add(provider.get())
                    }
                }
            }
            3 -> {
                val factory = target as PriorityThreadFactory
                // Priority and StrictMode policy are set on the current thread before the wrapped
                // runnable runs, so that runnable runs under both; a null policy leaves the
                // thread's policy unchanged.
                Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as Runnable).run()
            }
            4 -> {
                val callable = target as Callable<*>
                val future: com.google.common.util.concurrent.SettableFuture<Any?> = (payload as FutureHolder).future as com.google.common.util.concurrent.SettableFuture<Any?>
                // Success sets the callable's value and any Exception becomes the future's
                // failure; a Throwable that is not an Exception is not caught and leaves run().
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            5 -> {
                val value = (target as IntValueSource).currentValue()
                (payload as IntListener).onValue(value)
            }
            6 -> {
                val command = target as Runnable
                val executor = payload as TransactionExecutor
                // scheduleNext runs in finally, so the executor moves to its next command even
                // when this one throws, and the exception still propagates afterwards.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            7 -> WorkerWrapper.startWorkAfterSetup(target as WorkerWrapper, payload as ListenableFuture<*>)
            8 -> TimeLimiter.stopTimedOutWork(target as TimeLimiter, payload as StartStopToken)
            9 -> ConstraintTracker.notifyListeners(target as List<*>, payload as ConstraintTracker<*>)
            10 -> @Suppress("UNCHECKED_CAST")
                WorkForegroundRunnable.passForegroundInfo(target as WorkForegroundRunnable, payload as SettableFuture<Void?>)
            11 -> (target as IntentHandler).handleIntent(payload as Intent)
            12 -> {
                val source = payload as TaskCompletionSource<Any?>
                val messaging = target as FirebaseMessaging
                // blockingGetToken waits on whichever thread runs this task, and then either the
                // token or the exception completes the task source.
                try {
                    source.setResult(messaging.blockingGetToken())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            13 -> {
                val source = payload as TaskCompletionSource<Any?>
                val supplier = target as ResultSupplier
                try {
                    // Same pattern as kind 12: the supplier's value or its Exception completes the
                    // source, and only one of the two is set.
                    source.setResult(supplier.compute())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            14 -> BaseComponentActivity.`_access$addObserverForBackInvoker`(
                target as ComponentActivity,
                payload as OnBackPressedDispatcher
            )
            15 -> {
                val player = target as PlayerImpl
                val update = payload as PlaybackInfoUpdate
                // Each update carries the acknowledgements it settles. For example, 3 pending
                // minus 2 acknowledged leaves 1, so this update is not applied; only the update
                // that brings the count to 0 goes through.
                player.pendingOperationAcks -= update.operationAcks
                val pendingAcks = player.pendingOperationAcks
                // The discontinuity reason is kept even when the update is not applied yet, so a
                // later update that brings the count to 0 still reports it.
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (pendingAcks == 0) {
                    val newTimeline = (update.playbackInfo as PlaybackInfo).timeline
                    // When the playlist goes from non-empty to empty, the masked window index and
                    // position are reset.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        val timelines: List<Timeline> =
                            Arrays.asList<Timeline>(*(newTimeline as PlaylistTimeline).timelines)
                        // Child timelines are matched to media source holders by index, so
                        // checkState demands that both lists have the same length before any
                        // holder is changed.
                        Diagnostics.checkState(timelines.size == player.mediaSourceHolders.size)
                        for (i in timelines.indices) (player.mediaSourceHolders[i] as MediaSourceHolder).timeline = timelines[i]
                    }
                    // Keeps this initial value unless a position discontinuity is found below.
                    var discontinuityPositionUs: Long = -9223372036854775807L
                    var positionDiscontinuity = false
                    if (player.pendingDiscontinuity) {
                        // A position discontinuity is reported only when the period or the start
                        // position differs from the current playback info.
                        if (((update.playbackInfo as PlaybackInfo).periodId != player.playbackInfo.periodId ||
                                    (update.playbackInfo as PlaybackInfo).startPositionUs != player.playbackInfo.positionUs)
                        ) {
                            // For an empty timeline or an ad period the start position is used as
                            // it is. Otherwise the period's offset in its window is added: a start
                            // of 5_000_000 us with positionInWindowUs 2_000_000 gives 7_000_000
                            // us.
                            if (newTimeline.isEmpty() ||
                                (update.playbackInfo as PlaybackInfo).periodId.isAd()
                            ) {
                                discontinuityPositionUs = (update.playbackInfo as PlaybackInfo).startPositionUs
                            } else {
                                val info = update.playbackInfo as PlaybackInfo
                                val periodId = info.periodId
                                val startPositionUs = info.startPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                newTimeline.getPeriodByUid(periodUid, period)
                                discontinuityPositionUs = startPositionUs + period.positionInWindowUs
                            }
                            positionDiscontinuity = true
                        }
                    }
                    // The pending flag is cleared before the update so that the stored
                    // discontinuity is reported only once.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        (update.playbackInfo as PlaybackInfo),
                        1,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }
            16 -> {
                val message = payload as PlayerMessage
                target as PlayerInternal
                try {
                    // Entering and leaving the message's monitor makes this thread wait until any
                    // other thread holding that lock has released it.
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            // Passing false to jobFinished tells the system not to reschedule this job.
            17 -> (target as JobInfoSchedulerService).jobFinished(
                payload as JobParameters?,
                false
            )

            18 -> {
                val pair = target as ComponentListenerRef
                val lock = payload as StateLock
                // Waits for any holder of the state lock to release it before the analytics event
                // is sent.
                synchronized(lock) {}
                val listener = pair.z as PlayerComponentListener
                val collector = listener.player.analyticsCollector
                collector.sendEvent(
                    collector.createEventTime(collector.periodQueueTracker.readingPeriodId as MediaPeriodId),
                    1013,
                    AnalyticsEvent(11)
                )
            }
            19 -> {
                val info = payload as AudioSink.AudioTrackConfig
                val dispatcher = ((target as OwnerRef).owner as AudioRenderer).eventDispatcher
                // With no handler on the dispatcher, the audio event is dropped rather than
                // posted.
                val handler = dispatcher.y as Handler?
                handler?.post(AudioEventTask(dispatcher, info, 2))
            }
            20 -> (target as Consumer<Any?>).accept(payload as SessionUpdate)
            21 -> {
                val future = target as ControllerFuture
                val client = payload as MediaController
                // The client is stored before the accepted check, and the listener is added in
                // both cases.
                future.pendingClient = client
                if (future.accepted) {
                    future.deliver(client)
                }
                future.addListener(ListenerTask(future, client, 1), HandlerExecutor(future, 1))
            }

            22 -> registerMediaCallback()
            // A command that has been released by the time this runs is skipped.
            23 -> (target as PendingCommand).let { if (!it.released) (payload as CommandHandler).handle(it) }
            24 -> {
                val future = target as Future<*>
                val resultSender: ResultSender = payload as CustomActionResult
                // On success the extras are sent and run() returns right away; only a cancelled,
                // failed or interrupted future reaches the warning and the error send below.
                val error: Exception = try {
                    val result = future.value as SessionResult?
                    Diagnostics.checkNotNull(result, "SessionResult must not be null")
                    resultSender.sendResult(result!!.extras)
                    return
                } catch (e1: CancellationException) {
                    e1
                } catch (e1: ExecutionException) {
                    e1
                } catch (e1: InterruptedException) {
                    e1
                }
                Diagnostics.logWarning("MLSLegacyStub", "Custom action failed", error)
                resultSender.sendError()
            }

            25 -> {
                val future: ListenableFuture<Any?> = target as com.google.common.util.concurrent.SettableFuture<Any?>
                val futures = payload as ArrayList<*>
                // Only when the outer future holds a cancelled state is each non-null future in
                // the list cancelled, with false so that running work is not interrupted.
                if (future.value is CancelledState) {
                    for (i in 0 until futures.size) if (futures[i] != null) (futures[i] as ListenableFuture<*>).cancel(false)
                }
            }
            26 -> {
                // The active state is read on the thread that runs this task and then handed to
                // the waiting future.
                val state = (target as SessionImpl).isActiveState()
                (payload as com.google.common.util.concurrent.SettableFuture<Any?>).set(state)
            }
            27 -> {
                target as SessionImpl
                (payload as Runnable).run()
            }
            28 -> {
                val session = target as SessionImpl
                // The order matters: the wrapper and its listener are installed first, then legacy
                // controllers are told, then the compat session is activated, and last the state
                // snapshot and commands are taken from the new player.
                val legacyStub = session.legacyStub
                val playerWrapper = payload as WrappedPlayer
                session.playerWrapper = playerWrapper
                val listener = PlayerListener(session, playerWrapper)
                playerWrapper.addListener(listener)
                session.playerListener = listener
                // A RemoteException from legacy controllers is only logged, so the switch to the
                // new player still completes.
                try {
                    legacyStub.controllerCallbacks.onPlayerChanged(0, playerWrapper)
                } catch (e: RemoteException) {
                    Diagnostics.logError("MediaSessionImpl", "Exception in using media1 API", e)
                }
                val sessionCompat = legacyStub.sessionCompat
                (sessionCompat.impl as CompatSessionImpl).session.setActive(true)
                // Every registered active-change listener is told after the session has been
                // marked active.
                for (listener in sessionCompat.activeListeners) {
                    (listener as MediaSessionCompat.OnActiveChangeListener).onActiveChanged()
                }
                session.state = playerWrapper.snapshotState()
                session.applyCommands(playerWrapper.currentCommands())
            }

            else -> {
                // Handles every kind without its own branch. A null result is checked,
                // cancellation maps to result code 1, execution failure or interruption maps to
                // -1, and the chosen code and extras go to the receiver.
                val future = target as Future<*>
                val result: SessionResult = try {
                    val value = future.value as SessionResult?
                    Diagnostics.checkNotNull(value, "SessionResult must not be null")
                    value!!
                } catch (e: CancellationException) {
                    Diagnostics.logWarning("MediaSessionLegacyStub", "Custom command cancelled", e)
                    SessionResult(1)
                } catch (e: ExecutionException) {
                    Diagnostics.logWarning("MediaSessionLegacyStub", "Custom command failed", e)
                    SessionResult(-1)
                } catch (e: InterruptedException) {
                    Diagnostics.logWarning("MediaSessionLegacyStub", "Custom command failed", e)
                    SessionResult(-1)
                }
                val extras = result.extras
                (payload as ResultReceiver).send(result.resultCode, extras)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun registerMediaCallback() {
        val controller = target as LegacyController
        val token = payload as MediaSessionCompat.Token
        val controllerCompat = ControllerCompat(controller.context, token)
        controller.controllerCompat = controllerCompat
        val callback = controller.callback
        var handler: Handler? = controller.getInstance().applicationHandler
        if (callback == null) throw IllegalArgumentException("callback must not be null")
        if (!((controllerCompat.callbacks as MutableSet<Any?>).add(callback))) {
            Log.w("MediaControllerCompat", "the callback has already been registered")
        } else {
            // Without an application handler, Handler() binds to the looper of the thread running
            // this task.
            handler = handler ?: Handler()
            callback.setHandler(handler)
            val impl = controllerCompat.impl as CompatControllerImpl
            impl.mediaController.registerCallback(callback.frameworkCallback, handler)
            // Under the impl lock, the callback is registered through the extra binder when one
            // exists now. Otherwise its stub is cleared and it waits in pendingCallbacks.
            synchronized(impl.lock) {
                val binder = impl.extraBinder.current()
                if (binder != null) {
                    val stub = CallbackStub(callback)
                    impl.callbackStubs[callback] = stub
                    callback.stub = stub
                    try {
                        // A RemoteException is only logged, and the stub stays recorded in
                        // callbackStubs and on the callback.
                        binder.registerCallbackListener(stub)
                        callback.postMessage(13, null, null)
                    } catch (e: RemoteException) {
                        Log.e("MediaControllerCompat", "Dead object in registerCallback.", e)
                    }
                } else {
                    callback.stub = null
                    impl.pendingCallbacks.add(callback)
                }
            }
        }
    }
}
