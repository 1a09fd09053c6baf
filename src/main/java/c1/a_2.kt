package c1

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

object a_2 {
    /** Room's DBUtil.query under the name the callables use. */
    @JvmStatic
    fun w(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(db, query, maybeCopy, null)

    /** The items joined with ", ", each turned into text by transform; the caller's bits leave the other arguments at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun r(items: List<*>, separator: CharSequence?, transform: (Any?) -> CharSequence, defaults: Int): String =
        items.joinToString(separator ?: ", ") { transform(it) }

    /** AppCompatResources.getDrawable. */
    @JvmStatic
    fun s(context: android.content.Context, resId: Int): android.graphics.drawable.Drawable? =
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)
}
