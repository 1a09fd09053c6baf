package sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The open helper the app's Room database creates. */
interface OpenHelper : SupportSQLiteOpenHelper
