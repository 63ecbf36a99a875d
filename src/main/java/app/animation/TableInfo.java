package app.animation;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo built from the generated database's column, foreign key and index holders (R8
 * dropped the table name from the call, so both sides of a comparison carry none). A null index
 * set means the indices could not be read and is not compared.
 */
public final class TableInfo {
    private final androidx.room.util.TableInfo info;

    /**
     * Every column value must be a ColumnInfo, every foreign key a ForeignKeyInfo and every index
     * an IndexInfo, or a ClassCastException is thrown.
     */
    public TableInfo(Map columns, Set foreignKeys, Set indices) {
        // LinkedHashMap keeps columns in the order given; a repeated name keeps its first position
        // with the last value.
        Map<String, androidx.room.util.TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            realColumns.put((String) column.getKey(), ((ColumnInfo) column.getValue()).column);
        }
        // Duplicate foreign keys collapse into one entry.
        Set<androidx.room.util.TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (Object foreignKey : foreignKeys) {
            realForeignKeys.add(((ForeignKeyInfo) foreignKey).foreignKey);
        }
        // Stays null when indices is null, so the null case is preserved.
        Set<androidx.room.util.TableInfo.Index> realIndices = null;
        if (indices != null) {
            realIndices = new HashSet<>();
            for (Object index : indices) {
                realIndices.add(((IndexInfo) index).index);
            }
        }
        // Every instance gets the same table name, so equality turns on columns, foreign keys and
        // indices.
        this.info = new androidx.room.util.TableInfo("", realColumns, realForeignKeys, realIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        // Delegates like equals, so equal instances hash alike.
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
