/*
 * Map entry for the owner map's current node; its value can be changed through setValue, which
 * writes to the owner's store.
 */
package app.animation;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class WriteThroughEntry implements Map.Entry, EntryMarker {

    public final WriteThroughMap owner;
    public final Object key;
    public Object value;

    /**
     * Key and value are copied from the owner's node when the entry is created; later changes to
     * the store are not reflected in them.
     */
    public WriteThroughEntry(WriteThroughMap writeThroughMap) {
        this.owner = writeThroughMap;
        this.key = writeThroughMap.node.getKey();
        this.value = writeThroughMap.node.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        WriteThroughMap writeThroughMap = this.owner;
        // Fail-fast: the write is refused if the store's modCount differs from the one the owner
        // last recorded.
        if (writeThroughMap.store.snapshot().modCount != writeThroughMap.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object obj2 = this.value;
        writeThroughMap.store.put(this.key, obj);
        // Records the modCount after this entry's own write, so that write does not trip the next
        // check made through the owner.
        writeThroughMap.expectedModCount = writeThroughMap.store.snapshot().modCount;
        this.value = obj;
        // Returns the value held before the write, as Map.Entry.setValue requires.
        return obj2;
    }
}
