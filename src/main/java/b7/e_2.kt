package b7

import android.database.Cursor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.room.util.getColumnIndexOrThrow

object e_2 {
    /** Room's CursorUtil.getColumnIndexOrThrow under the name the callables use. */
    @JvmStatic
    fun J(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** Compose's Rect(offset, size), both packed. */
    @JvmStatic
    fun b(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
}
