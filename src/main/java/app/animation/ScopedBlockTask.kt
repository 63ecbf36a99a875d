/*
 * Runs the handler on this task scope inside a child coroutine scope that waits for its children.
 */
package app.animation

import kotlinx.coroutines.coroutineScope

internal suspend fun TaskScope.scopedBlockTask(handler: ScopeHandler) {
    coroutineScope { handleScope(this@scopedBlockTask, handler) }
}
