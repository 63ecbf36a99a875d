/*
 * Hands the operation, wrapped in an OperationBlock, to Launcher on the given task scope, with
 * null for both middle arguments.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.delayedLaunchTask(scope: TaskScope, operation: OperationSource) {
    Launcher.launchOn(scope, null, null, OperationBlock(operation, 1))
}
