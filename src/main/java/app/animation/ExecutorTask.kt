/*
 * Runs one executor step for the holder inside this task scope.
 */
package app.animation

internal suspend fun TaskScope.executorTask(holder: ExecutorHolder) {
    CoroutineUtils.runInScope(this) { executorStep(holder) }
}
