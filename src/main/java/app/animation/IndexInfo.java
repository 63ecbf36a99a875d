package app.animation;

import androidx.room.util.TableInfo;
import java.util.List;

/** Room's TableInfo.Index as the generated database builds it. */
public final class IndexInfo {
    public final TableInfo.Index index;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        // Each orders entry applies to the columns entry at the same index.
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
