/*
 * Live entry-set view over a PersistentHashMapBuilder. Size, clear and iteration all go straight
 * to the builder, so changes on either side show on the other, while adding entries through the
 * view is refused.
 */
package app.animation;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import kotlin.collections.AbstractMutableSet;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractMutableSet {
    public final PersistentHashMapBuilder map;

    public MapEntrySetView(PersistentHashMapBuilder map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        Map.Entry entry = (Map.Entry) element;
        // The cast runs first, so an argument that is not an entry throws ClassCastException
        // rather than UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final void clear() {
        // Empties the backing builder itself, not a copy of it.
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        // Each call starts a new iterator over the builder's current entries.
        return new PersistentHashMapBuilderEntriesIterator(this.map);
    }
}
