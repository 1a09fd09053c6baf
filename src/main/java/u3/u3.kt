package u3

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** SupportSQLiteOpenHelper.Configuration: context a, name b, callback c, no-backup d, data loss on recovery e. */
class b_2(
    @JvmField val a: Context,
    @JvmField val b: String?,
    @JvmField val c: SupportSQLiteOpenHelper.Callback,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
)

/** SupportSQLiteOpenHelper.Factory: j creates a helper. */
interface c_2 {
    fun j(configuration: b_2): d_2
}

interface d_2 : SupportSQLiteOpenHelper
