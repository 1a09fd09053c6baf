/*
 * Lets one class stand in for many small callback interfaces: each instance holds an integer kind
 * and one captured target, and every interface method switches on kind, casts target to the type
 * that branch needs, and runs that branch. The branches cover subtitle sample output, media
 * controller connection and position updates, FLAC time conversion, caption SEI parsing, posting
 * gzipped JSON log batches over HTTP, event-store maintenance inside SQLite transactions, parsing
 * a registration reply from a finished task, observer removal, player listener dispatch, and
 * building a work database helper. Instances share no state beyond the two fields. A caller must
 * pair each kind with a target of the matching type, or the cast in that branch throws.
 */
package app.dispatch

import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import analytics.MetricsListener
import analytics.Operation
import android.content.Context
import android.content.Intent
import android.media.session.MediaController
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import androidx.work.impl.WorkDatabase
import callbacks.Receiver
import androidx.media3.extractor.text.CueEncoder
import com.google.common.collect.ImmutableList
import collections.CollectionSizes
import common.Preconditions
import container.SeiConsumer
import androidx.media3.exoplayer.DecoderCounters
import core.PlayerCore
import androidx.media3.common.text.CueGroup
import com.google.firebase.encoders.EncodingException
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.FlacStreamMetadata
import extract.TimeConverter
import androidx.media3.extractor.TrackOutput
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.EncoderConfig
import json.JsonObjectEncoder
import logging.Logging
import maps.MapBuilder
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.LogResponse
import persistence.SqlEventStore
import androidx.media3.common.Metadata
import com.google.common.util.concurrent.Futures
import com.google.android.datatransport.runtime.TransportContext
import androidx.media3.session.CommandButton
import session.ConnectionState
import session.ControllerImpl
import androidx.media3.session.MediaSession.ControllerInfo
import session.ControllerTask
import session.PlayerTask
import session.PositionChecks
import session.PositionInfo
import session.SessionImpl
import androidx.media3.common.Player
import session.SessionRequest
import androidx.media3.session.SessionResult
import session.SessionStub
import session.StubSessionTask as SessionTask
import session.SessionToken
import shared.BindRequest
import shared.CursorCallback
import shared.MetricsBuilder
import shared.WakeLockHolder
import snapshot.SnapshotState
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import sqlite.OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import state.ValueHolder
import subtitles.Sample
import subtitles.SubtitleExtractor
import androidx.media3.extractor.text.CuesWithTiming
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import transport.HttpResponse
import transport.TransportBackend
import upload.MetricsUploader
import upload.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import util.Consumer
import util.ListenerEvent
import util.Logger
import util.Numbers
import androidx.media3.common.util.ParsableByteArray

/**
 * Backs several small callbacks in one class: [kind] picks the body to run and [target] holds the value it works on.
 */
class DispatchingAdapter : TimeConverter, Consumer, SupportSQLiteOpenHelper.Factory, Continuation<Any?, Any?>, OnCompleteListener<Any?>, ListenerEvent,
    SeiConsumer, CriticalSection<Any?>, Receiver, SessionTask, ControllerTask {
    /**
     * Picks the branch in every method that switches on it. Any value that no branch lists falls
     * to that method's else branch, so a wrong kind runs the fallback body instead of failing at
     * once.
     */
    @JvmField
    val kind: Int
    /**
     * Set once at construction and never replaced, so every call on an instance works on the same
     * object.
     */
    @JvmField
    val target: Any?

    constructor(eventTime: EventTime, loadEventInfo: LoadEventInfo, loadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
        this.kind = 23
        this.target = loadData
    }

    /**
     * Kind 22 matches the invoke branch that adds these decoder counters to the listener's frame
     * totals.
     */
    constructor(eventTime: EventTime, counters: DecoderCounters) {
        this.kind = 22
        this.target = counters
    }

    /**
     * No when branch here lists kind 21, so the function is only reached by methods that read
     * target without checking kind, such as removeFromList.
     */
    constructor(observer: (Any?, Any?) -> Any?) {
        this.kind = 21
        this.target = observer
    }

    /**
     * General form: the caller picks both the kind and a target whose type matches the branch that
     * kind selects.
     */
    constructor(target : Any? , kind : Int)  {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 7 completes the wakeful intent and kind 8 completes the bind request with a null
     * result; any other kind cancels the scheduled future without interrupting it.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            7 -> WakeLockHolder.completeWakefulIntent(target as Intent)
            8 -> (target as BindRequest).completion.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Kind 1 turns cues into a stored subtitle sample, kind 2 only collects the cues into a list
     * builder, and any other kind attaches the captured surface to the player passed in as value.
     */
    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                val cues = value as CuesWithTiming
                val extractor = target as SubtitleExtractor
                // The sample is keyed by the cue start time and holds the cues encoded together
                // with their duration.
                val sample = Sample(cues.startTimeUs, CueEncoder().encode(cues.cues, cues.durationUs))
                // Every sample is stored; only the check below decides whether it is also written
                // out now.
                extractor.samples.add(sample)
                val seekTimeUs = extractor.seekTimeUs
                // -9223372036854775807 marks an unset seek time.
                if (seekTimeUs == -9223372036854775807L || cues.startTimeUs >= seekTimeUs) {
                    extractor.writeToOutput(sample)
                }
            }
            2 -> {
                val cues = value as CuesWithTiming
                (target as ImmutableList.Builder<Any>).add(cues)
            }
            else -> (value as Player).setVideoSurface(target as Surface)
        }
    }

    /**
     * Kind 25 applies a newer session position; any other kind applies the first connection
     * result.
     */
    override fun run(controller: ControllerImpl) {
        when (kind) {
            25 -> {
                // The update is dropped while the controller is not connected or any sequence
                // number is still pending.
                if (controller.isConnected() && controller.pendingSequenceNumbers.isEmpty()) {
                    val current = controller.playerInfo.sessionPositionInfo
                    val eventTimeMs = current.eventTimeMs
                    val update = target as PositionInfo
                    // The update must be strictly newer and pass canReplace: if both event times
                    // are 1000 ms, the current position stays.
                    if (eventTimeMs < update.eventTimeMs && PositionChecks.canReplace(update, current)) {
                        controller.playerInfo = controller.playerInfo.withSessionPositionInfo(update)
                    }
                }
            }
            else -> {
                val state = target as ConnectionState
                // A null binder means no connection has been applied yet, so this block runs once;
                // a second result reaches the warning below and releases the controller.
                if (controller.sessionBinder == null) {
                    controller.sessionBinder = state.sessionBinder
                    controller.sessionCommands = state.sessionCommands
                    controller.playerCommandsFromSession = state.playerCommandsFromSession
                    controller.playerCommandsFromPlayer = state.playerCommandsFromPlayer
                    // The resolved layout below is built from this intersection, so both command
                    // sets must be stored first.
                    val intersectedCommands = ControllerImpl.createIntersectedCommands(
                        state.playerCommandsFromSession, state.playerCommandsFromPlayer)
                    controller.intersectedPlayerCommands = intersectedCommands
                    val customLayout = state.customLayout
                    controller.customLayout = customLayout
                    controller.mediaButtonPreferences = state.mediaButtonPreferences
                    controller.resolvedLayout = ControllerImpl.resolveLayout(
                        state.mediaButtonPreferences, customLayout, controller.sessionCommands, intersectedCommands)
                    // Collects the buttons that carry a custom session command, keyed by its action.
                    val builder = MapBuilder(11, false)
                    var index = 0
                    while (true) {
                        val buttons = state.commandButtons
                        if (index >= buttons.size) {
                            break
                        }
                        val button = buttons[index] as CommandButton
                        val command = button.sessionCommand
                        // Only buttons whose command has code 0 are indexed by custom action;
                        // buttons without a session command are skipped.
                        if (command != null && command.commandCode == 0) {
                            builder.put(command.customAction, button)
                        }
                        index++
                    }
                    controller.commandButtonsForCustomActions = builder.build()
                    controller.playerInfo = state.playerInfo
                    val token = controller.token
                    val connectedPlatformToken = state.platformToken
                    // Prefers the platform token sent with the connection and falls back to the
                    // token's own; if both are null, no platform controller is created.
                    val platformToken = if (connectedPlatformToken == null) token.impl.getPlatformToken() else connectedPlatformToken
                    if (platformToken != null) {
                        val context = controller.context
                        controller.platformController = MediaController(context, platformToken)
                    }
                    // If the binder is already dead, linking throws: the controller is released
                    // and returns before connectedToken is set or connection is reported, though
                    // the fields assigned above stay set.
                    try {
                        state.sessionBinder.asBinder().linkToDeath(controller.deathRecipient, 0)
                    } catch (e: RemoteException) {
                        controller.getInstance().release()
                        return
                    }
                    val uid = token.impl.getUid()
                    val packageName = token.impl.getPackageName()
                    val libraryVersion = state.libraryVersion
                    val interfaceVersion = state.interfaceVersion
                    val sessionBinder = state.sessionBinder
                    val tokenExtras = state.tokenExtras
                    // Takes uid and package from the original token, while versions, binder,
                    // extras and platform token come from the connection state.
                    controller.connectedToken = SessionToken(uid, libraryVersion, interfaceVersion, packageName,
                        sessionBinder, tokenExtras, platformToken)
                    // Called last, so listeners see every field above already filled in.
                    controller.getInstance().notifyConnected()
                    return
                }
                Logger.warn("MCImplBase",
                    "Cannot be notified about the connection result many times. Probably a bug or malicious app.")
                controller.getInstance().release()
            }
        }
    }

    /**
     * Converts microseconds to a sample index clamped to [0, totalSamples - 1]: 500000 µs at 44100
     * Hz gives 22050, and 1000000 µs with 1000 total samples clamps to 999.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val info = target as FlacStreamMetadata
        return Numbers.constrain(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L)
    }

    override fun consume(timeUs: Long, buffer: ParsableByteArray) {
        // The triple's second element must be the array of track outputs the caption data is
        // written to.
        CeaUtil.consume(timeUs, buffer, (target as Triple<Any?, Any?, Any?>).second as Array<TrackOutput>)
    }

    /**
     * Posts the batch in request.second as gzipped JSON to request.first and returns the status
     * code, a redirect URL and the next-request delay; connection and encoding failures become 500
     * and 400 instead of throwing.
     */
    @Throws(IOException::class)
    fun send(request: Triple<Any?, Any?, Any?>): HttpResponse {
        val backend = target as TransportBackend
        val tag = Logging.getTag("CctTransportBackend")
        val loggable = Log.isLoggable(tag, 4)
        val url = request.first as URL
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        // Opening does not connect yet; the connection is made when the output stream is first
        // requested inside the try, which is why connect errors are caught there.
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so a 301, 302 or 307 comes back to the caller with its
        // Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The third element is an optional API key; when it is null the header is left out.
        val apiKey = request.third as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Each use block closes the gzip stream before the connection stream, so the gzip
            // trailer is written before the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder = backend.encoder
                    val logRequest = request.second as BatchedLogRequest
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = dataEncoder.config as EncoderConfig
                    val encoder = JsonObjectEncoder(writer, config.objectEncoders, config.valueEncoders,
                        config.fallbackEncoder, config.ignoreNullValues)
                    encoder.add(logRequest)
                    // Closing the encoder and then flushing its writer pushes all buffered JSON
                    // into the gzip stream before use closes it.
                    encoder.close()
                    encoder.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // Reading the response code waits for the server's reply to the body sent above.
        val responseCode = connection.responseCode
        val statusTag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // A non-redirect status other than 200 is returned without reading the body and with a
            // delay of 0.
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // Returning from inside use still closes both the wrapped stream and the raw
                    // input stream.
                    val nextRequestMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestMillis
                    return HttpResponse(responseCode, null, nextRequestMillis)
                }
            }
        }
        val location = connection.getHeaderField("Location")
        // For a redirect, the Location header becomes the URL the caller can retry with.
        return HttpResponse(responseCode, URL(location), 0L)
    }

    /**
     * Kind 16 reads dropped-event counts into client metrics, 17 deletes expired events, 18 clears
     * dropped counts and stamps the upload time, and any other kind schedules work for each
     * transport context; each store branch runs inside its own transaction.
     */
    override fun execute(): Any? {
        val captured = this.target
        when (kind) {
            16 -> {
                val store = captured as SqlEventStore
                // The builder starts empty and is filled by the cursor callback, whose result
                // becomes the returned metrics.
                val builder = MetricsBuilder()
                builder.window = null
                builder.logSourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDb()
                database.beginTransaction()
                val metrics: ClientMetrics
                try {
                    metrics = SqlEventStore.tryWithCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()), CursorCallback(store, map, builder, 4)) as ClientMetrics
                    // If the query or callback throws, this line is skipped and endTransaction in
                    // finally rolls back.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            17 -> {
                val store = captured as SqlEventStore
                // A clock at 10000000 ms with a clean-up age of 7000000 ms gives a cutoff of
                // 3000000; only events strictly older are counted and removed.
                val cutoff = store.clock.getTime() - store.config.eventCleanUpAge
                val database = store.getDb()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args)
                    try {
                        // Each transport's count of expired events is recorded as dropped for
                        // being too old before the rows go, in the same transaction, so the record
                        // and the delete commit together or not at all.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // Reusing the same cutoff argument removes exactly the rows counted above; the
                    // returned value is the number of deleted rows.
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            18 -> {
                val store = (captured as MetricsUploader).store as SqlEventStore
                val database = store.getDb()
                database.beginTransaction()
                try {
                    // Clearing the counts and stamping the upload time share one transaction, so
                    // neither persists without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val uploader = captured as Uploader
                // The contexts come from a store query run in a transaction; each one is scheduled
                // with the values 1 and false.
                for (context in (uploader.eventStore as SqlEventStore).inTransaction(Operation(24)) as Iterable<*>) {
                    (uploader.workScheduler as WorkScheduler).schedule(context as TransportContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Kind 28 hands the request to the session and returns its result; any other kind runs a
     * player task and reports success.
     */
    override fun handle(session: SessionImpl, controller: ControllerInfo, sequence: Int): Any? {
        val captured = this.target
        when (kind) {
            28 -> return session.handleRequest(controller, captured as SessionRequest)
            else -> {
                // On a released session the task is skipped and no result is sent, but a finished
                // void future is still returned.
                if (!session.isReleased()) {
                    val player = session.player
                    (captured as PlayerTask).run(player, controller)
                    // Result code 0 is sent only after the task has run on the player.
                    SessionStub.sendSessionResult(controller, sequence, SessionResult(0))
                }
                return Futures.immediateVoidFuture()
            }
        }
    }

    /**
     * Turns a finished task holding a Bundle into a registration string, or throws the matching
     * IOException.
     */
    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        // Task state is read under its lock; the task must be complete, then cancellation throws
        // CancellationException, an IOException is rethrown as is, and any other failure is
        // wrapped.
        val result = synchronized(task.lock) {
            Preconditions.checkState("Task is not yet complete", task.isComplete)
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(task.exception)) {
                throw IOException::class.java.cast(task.exception)
            }
            val failure = task.exception
            if (failure != null) {
                throw RuntimeExecutionException(failure)
            }
            task.result
        }
        // A missing bundle is reported as service not available.
        val bundle = result as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are tried in order: registration_id, then unregistered, then error. An error of RST
        // becomes INSTANCE_ID_RESET, any other error text is thrown as the message, and a bundle
        // with none of the keys is logged with a stack trace.
        var value = bundle.getString("registration_id")
        if (value == null) {
            value = bundle.getString("unregistered")
            if (value == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return value
    }

    // Removes only the first registered entry equal to the captured observer.
    fun removeFromList() {
        val observer = target
        // A new list is built and assigned under the lock rather than editing the old one;
        // removing a from [a, b, a] leaves [b, a], and equality is by equals.
        synchronized(SnapshotState.lock) {
            val observers = SnapshotState.applyObservers
            val result = ArrayList<Any?>(CollectionSizes.sizeOrDefault(observers))
            var removed = false
            for (item in observers) {
                var keep = true
                if (!removed && item == observer) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    result.add(item)
                }
            }
            SnapshotState.applyObservers = result
        }
    }

    /**
     * Ignores kind: target must be a ValueHolder whose value is a one-argument function, which
     * gets the value.
     */
    fun forwardValue(value: Any?) {
        ((target as ValueHolder).getValue() as (Any?) -> Any?).invoke(value)
    }

    /**
     * Kinds 10 to 13 forward cues, commands or metadata to a player listener; kind 22 adds frame
     * counts, and any other kind records the load's data type.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            10 -> (listener as Player.Listener).onCueGroup(target as CueGroup)
            11 -> (listener as Player.Listener).onAvailableCommandsChanged((target as PlayerCore).state.availableCommands)
            12 -> (listener as Player.Listener).onMetadataChanged(target as Metadata)
            13 -> (listener as Player.Listener).onCues(target as List<*>)
            22 -> {
                val stats = listener as MetricsListener
                val droppedFrames = stats.droppedFrames
                val counters = target as DecoderCounters
                // Adds to the running totals: 3 dropped frames so far plus a droppedBufferCount of
                // 2 gives 5.
                stats.droppedFrames = droppedFrames + counters.droppedBufferCount
                stats.playedFrames += counters.renderedOutputBufferCount
            }
            else -> {
                val stats = listener as MetricsListener
                // Overwrites any earlier value, so the last load error reported wins.
                stats.ioErrorType = (target as MediaLoadData).dataType
            }
        }
    }

    /**
     * Ignores kind: target must be the Context the open helper is created for.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): OpenHelper {
        return WorkDatabase.Companion.createOpenHelper(target as Context, configuration)
    }
}
