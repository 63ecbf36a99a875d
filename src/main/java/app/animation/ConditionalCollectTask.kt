/*
 * Collects the shared state inside a child scope, and does nothing while the state is disabled.
 */
package app.animation

import kotlinx.coroutines.coroutineScope

internal suspend fun TaskScope.conditionalCollectTask(state: SharedState) {
    if (!state.enabled) return
    coroutineScope { cancellableCollect(this@conditionalCollectTask, state) }
}
