package sqliteframework

import androidx.sqlite.db.SupportSQLiteDatabase
import framework.SqliteDatabaseWrapper

/** A SupportSQLiteDatabase with the execSql name the open helper delegate uses. */
class FrameworkSqlDatabase(private val db: SupportSQLiteDatabase) :
    SqliteDatabaseWrapper, SupportSQLiteDatabase by db {
    fun execSql(sql: String) = db.execSQL(sql)
}
