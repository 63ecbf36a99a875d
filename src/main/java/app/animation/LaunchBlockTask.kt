/*
 * Runs the handler on the given task scope inside a child coroutine scope, which waits for its
 * children before returning.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.launchBlockTask(scope: TaskScope, handler: ScopeHandler) {
    coroutineScope { handleScope(scope, handler) }
}
