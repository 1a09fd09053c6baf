/*
 * Checks how the database built by DatabaseModule treats a file that already holds tables. An
 * unrelated table leaves it opening at version 5. A favorite_reciters table of the wrong shape
 * fails schema validation with an IllegalStateException that names the table and its entity.
 * openWithExistingTable writes the file with plain SQLite, then clears the singleton so the
 * provider builds a new database over that file.
 */
package com.evtadex.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.evtadex.di.DatabaseModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: the test builds what it needs itself, without the app's start.
@Config(application = Application::class)
class EvtaDexDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Closes the singleton and clears it, so each test opens the database anew.
        EvtaDexDatabase.INSTANCE?.close()
        EvtaDexDatabase.INSTANCE = null
    }

    private fun openWithExistingTable(sql: String) {
        // Deleting any earlier file makes the given table the file's only content.
        context.deleteDatabase("evtadex_stats_db")
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("evtadex_stats_db"), null).use { it.execSQL(sql) }
        // Without clearing INSTANCE, the provider could return the database already open instead
        // of reading the new file.
        EvtaDexDatabase.INSTANCE = null
        // Asking for the writable database makes Room open the file and validate it. Building it
        // alone is not enough to raise the error.
        DatabaseModule.provideEvtaDexDatabase(context).openHelper.writableDatabase
    }

    @Test
    fun aDatabaseFileWithOtherTablesIsValidatedAgainstTheSchema() {
        openWithExistingTable("CREATE TABLE legacy (x INTEGER)")
        assertEquals(5, EvtaDexDatabase.INSTANCE!!.openHelper.readableDatabase.version)

        // The first database is closed before its file is deleted and rewritten.
        EvtaDexDatabase.INSTANCE!!.close()
        try {
            openWithExistingTable("CREATE TABLE favorite_reciters (id INTEGER PRIMARY KEY, name TEXT)")
            fail("a wrong favorite_reciters table was accepted")
        } catch (e: IllegalStateException) {
            assertTrue(e.message, e.message!!.contains("favorite_reciters(com.evtadex.database.FavoriteReciter)"))
        }
    }
}
