package u3

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * SupportSQLiteStatement with the short bind names the adapters use.
 */
class g_2(private val statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement {
    fun S(index: Int, value: Long) = statement.bindLong(index, value)

    fun y(index: Int) = statement.bindNull(index)

    fun n(index: Int, value: String) = statement.bindString(index, value)
}
