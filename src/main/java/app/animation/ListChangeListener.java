/*
 * Callback that is handed both the old list and the new list in one call.
 */
package app.animation;

import java.util.List;

public interface ListChangeListener {
    void dispatchUpdates(List old, List newList);
}
