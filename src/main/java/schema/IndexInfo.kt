package schema

import androidx.room.util.TableInfo

/** TableInfo.Index under the name the open helper delegate uses. */
class IndexInfo(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
    val index = TableInfo.Index(name, unique, columns, orders)
}
