package app.dispatch

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.gms.tasks.Task
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.impl.WorkDatabase
import sqlite.OpenHelper

/**
 * WorkManager's database open helper: the configured name and callback, no backup directory, and data loss
 * allowed on recovery.
 */
fun WorkDatabase.Companion.createOpenHelper(context: Context, configuration: SupportSQLiteOpenHelper.Configuration): OpenHelper {
    val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
    builder.name(configuration.name).callback(configuration.callback).noBackupDirectory(true).allowDataLossOnRecovery(true)
    val helper = FrameworkSQLiteOpenHelperFactory().create(builder.build())
    return object : OpenHelper, SupportSQLiteOpenHelper by helper {}
}

/** Hands [cues] to the listener as a list of cues. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun Player.Listener.onCues(cues: List<*>) = onCues(cues as List<Cue>)

/** Hands [cueGroup] to the listener. */
fun Player.Listener.onCueGroup(cueGroup: CueGroup) = onCues(cueGroup)

/** Hands timed [metadata] to the listener. */
fun Player.Listener.onMetadataChanged(metadata: androidx.media3.common.Metadata) = onMetadata(metadata)

/** Milliseconds the server asks to wait before the next request. */
val LogResponse.nextRequestMillis: Long
    get() = nextRequestWaitMillis

/** The monitor a task's state is read under; the task keeps its own lock private, so the task itself is used. */
val Task<*>.lock: Any
    get() = this
