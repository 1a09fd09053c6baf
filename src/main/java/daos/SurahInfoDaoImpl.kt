/*
 * Holds a database and a MultiInsertAdapter in public mutable fields, both null until assigned.
 */
package daos

import androidx.room.RoomDatabase
import app.database.MultiInsertAdapter
import app.database.SurahInfoDao

/** Filled in by EvtaDexDatabase_Impl.getSurahInfoDao after construction. */
class SurahInfoDaoImpl : SurahInfoDao {
    @JvmField
    var database: RoomDatabase? = null

    @JvmField
    var insertAdapter: MultiInsertAdapter? = null
}
