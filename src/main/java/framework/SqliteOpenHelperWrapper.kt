package framework

import androidx.sqlite.db.SupportSQLiteOpenHelper
import sqlite.OpenHelper
import sqliteframework.FrameworkSqlDatabase

/** The configured SQLite open helper, handing out its writable database wrapped. */
class SqliteOpenHelperWrapper(private val helper: SupportSQLiteOpenHelper) :
    OpenHelper, SupportSQLiteOpenHelper by helper {
    override val writableDatabase: FrameworkSqlDatabase
        get() = FrameworkSqlDatabase(helper.writableDatabase)
}
