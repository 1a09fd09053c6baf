package b7

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object e_2 {
    /** Room's CursorUtil.getColumnIndexOrThrow under the name the callables use. */
    @JvmStatic
    fun J(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
