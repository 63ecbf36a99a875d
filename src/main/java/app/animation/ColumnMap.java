package app.animation;

import java.util.LinkedHashMap;

/**
 * The map Kotlin's buildMap {} fills with the columns read from PRAGMA table_info; read-only once
 * built. EMPTY is the shared empty one.
 */
public final class ColumnMap extends LinkedHashMap<String, Object> {
    public static final ColumnMap EMPTY = new ColumnMap();

    public boolean isReadOnly;
    public int size;

    @Override
    public Object put(String key, Object value) {
        // Throws once isReadOnly is set, before the map is touched.
        checkIsMutable();
        Object previous = super.put(key, value);
        // Refreshed after every put, including one that replaces an existing key.
        size = super.size();
        return previous;
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
