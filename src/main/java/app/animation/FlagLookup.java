/*
 * Answers a boolean flag for a long key by searching the table's entry list.
 */
package app.animation;

import androidx.collection.LongSparseArray;

import java.util.List;

public final class FlagLookup {

    public final LongSparseArray owner;
    public final FlagTable table;

    public FlagLookup(LongSparseArray flagOwner, FlagTable flagTable) {
        this.owner = flagOwner;
        this.table = flagTable;
    }

    /**
     * Linear scan in list order; the first entry whose key FlagKeys.matches accepts wins, so among
     * duplicates the earliest entry decides. An empty list or no match returns false.
     */
    public final boolean getFlagForKey(long key) {
        Object obj;
        List entries = this.table.entries;
        int size = entries.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = entries.get(i);
            if (FlagKeys.matches(((FlagEntry) obj).key, key)) {
                break;
            }
            i++;
        }
        FlagEntry flagEntry = (FlagEntry) obj;
        if (flagEntry != null) {
            return flagEntry.flag;
        }
        return false;
    }
}
