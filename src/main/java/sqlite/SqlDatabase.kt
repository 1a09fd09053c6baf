package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

/** The database the app's Room code is handed. */
interface SqlDatabase : SupportSQLiteDatabase
