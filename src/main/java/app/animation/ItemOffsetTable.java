/*
 * Keeps an OffsetEntry per item key so that an item's start can be looked up, and so that later
 * entries can be shifted when one item's size changes. The constructor walks the items in order
 * and records each entry from its index, the sum of the sizes before it and its own size. It then
 * creates a bounded cache over this table. In resizeItem, an entry's order is treated as its start
 * and its offset as its size.
 */
package app.animation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ItemOffsetTable {
    public int runningTotal;

    public final BoundedCache cache;
    public final int startIndex;

    public final List items;
    public final ArrayList order;
    public final HashMap indexByKey;

    public ItemOffsetTable(int start, ArrayList items) {
        this.items = items; this.startIndex = start;
        // The fields are assigned before this check, but a negative start still aborts
        // construction.
        if (start < 0) throw new IllegalArgumentException("Invalid start index");

        this.order = new ArrayList();
        HashMap indexMap = new HashMap();
        int totalSize = 0;
        var size = items.size();
        for (var index = 0; index < size; index++) {
            var elem = (ItemDescriptor) this.items.get(index);
            int elemSize;
            // If two items share a key, the later entry replaces the earlier one in the map, but
            // the earlier item's size still counts toward the starts that follow.
            indexMap.put(elem.key, new OffsetEntry(index, totalSize, elemSize = elem.size));
            totalSize += elemSize;
        }

        this.indexByKey = indexMap;

        this.cache = new BoundedCache(new CacheLoader(16, this));
    }
    /** Returns the start of the item's entry, or -1 if the item is unknown. */
    public final int indexOf(ItemDescriptor item) {
        var offsetList = (OffsetEntry) this.indexByKey.get(item.key);
        return offsetList != null ? offsetList.order : -1;
    }
    /** Sets the size of the entry with the given key and shifts the entries after it; returns false if the key is unknown. */
    public final boolean resizeItem(int key, int desiredSize) {
        var selfMap = this.indexByKey;
        var s = (OffsetEntry) selfMap.get(key);
        if (s != null) {
            // Example: entry A has order 0 and size 10, and entry B has order 10 and size 5.
            // Resizing A to 14 gives a delta of 4, and B moves to order 14.
            int originalOffset = s.order, deltaSize = desiredSize - s.offset;
            s.offset = desiredSize;
            if (deltaSize != 0) {
                for (OffsetEntry self : (Collection<OffsetEntry>) selfMap.values()) {
                    // Entries at or after the resized entry's start move, including others with
                    // the same start, but never the resized entry itself.
                    if (self.order >= originalOffset && !ObjectUtil.equal(self, s)) {
                        int shifted = self.order + deltaSize;
                        // A shift that would make a start negative leaves that entry's order
                        // unchanged.
                        if (shifted >= 0) {
                            self.order = shifted;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }
}
