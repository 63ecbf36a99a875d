package app.animation;

import androidx.room.util.TableInfo;

/**
 * Room's TableInfo.Column with its arguments in the order the generated database passes them
 * (primary key position, name, type, default value, not null, created from).
 */
public final class ColumnInfo {
    public final TableInfo.Column column;

    public ColumnInfo(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        // Room's constructor takes name, type, notNull and then key position, so the arguments are
        // reordered here.
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
