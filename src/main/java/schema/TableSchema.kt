/*
 * Wraps Room's TableInfo so a table read from the database can be compared with one built from
 * ColumnInfo, ForeignKeyInfo and IndexInfo wrappers. Equality, hash and text all come from
 * TableInfo.
 */
package schema

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's TableInfo as the open helper delegate builds it; two schemas are equal when their
 * TableInfo are.
 */
class TableSchema(val info: TableInfo) {
    /**
     * Unwraps each wrapper; foreign keys and indices go into HashSets, so duplicates collapse and
     * their order does not matter.
     */
    constructor(
        name: String,
        columns: Map<String, ColumnInfo>,
        foreignKeys: Set<ForeignKeyInfo>,
        indices: Set<IndexInfo>
    ) : this(
        TableInfo(
            name,
            columns.mapValues { it.value.column },
            foreignKeys.mapTo(HashSet()) { it.foreignKey },
            indices.mapTo(HashSet()) { it.index }
        )
    )

    override fun equals(other: Any?) = other is TableSchema && info == other.info

    override fun hashCode() = info.hashCode()

    override fun toString() = info.toString()

    companion object {
        @JvmStatic
        fun read(db: SupportSQLiteDatabase, tableName: String) = TableSchema(TableInfo.read(db, tableName))
    }
}
