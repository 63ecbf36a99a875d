package app.animation

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// A cancellation is swallowed while this scope is still active.
internal suspend fun CoroutineScope.cancellableCollect(scope: TaskScope, state: SharedState) {
    try {
        (scope as TaskScopeImpl).runBlock { collectState(state, this@cancellableCollect) }
    } catch (cause: CancellationException) {
        // Rethrows only when this scope itself was cancelled; otherwise collection ends quietly.
        if (!isActive) throw cause
    }
}
