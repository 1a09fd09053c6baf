package schema

import androidx.room.util.TableInfo

/** TableInfo.Column, arguments in the order the open helper delegate passes them. */
class ColumnInfo(
    primaryKeyPosition: Int,
    name: String,
    type: String,
    defaultValue: String?,
    createdFrom: Int,
    notNull: Boolean
) {
    val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
}
