package schema

import androidx.room.util.TableInfo

/** TableInfo.ForeignKey under the name the open helper delegate uses. */
class ForeignKeyInfo(
    referenceTable: String,
    onDelete: String,
    onUpdate: String,
    columnNames: List<String>,
    referenceColumnNames: List<String>
) {
    val foreignKey = TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames)
}
