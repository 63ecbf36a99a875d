/*
 * Two-way lookup between positions and items: get by index, and indexOf for the reverse.
 */
package app.animation;

public interface IndexedItems {
    Object get(int index);

    int indexOf(Object item);
}
