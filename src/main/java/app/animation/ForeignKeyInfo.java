/*
 * Builds a Room TableInfo.ForeignKey once, at construction. Room pairs columnNames with
 * referenceColumnNames by position, so the two lists must line up index for index.
 */
package app.animation;

import androidx.room.util.TableInfo;
import java.util.List;

/** Room's TableInfo.ForeignKey as the generated database builds it. */
public final class ForeignKeyInfo {
    public final TableInfo.ForeignKey foreignKey;

    public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
