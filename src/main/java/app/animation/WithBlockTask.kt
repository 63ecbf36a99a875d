/*
 * Runs the handler inside the given task scope rather than the receiver scope.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.withBlockTask(scope: TaskScope, handler: ScopeHandler) {
    CoroutineUtils.runInScope(scope) { runHandler(handler) }
}
