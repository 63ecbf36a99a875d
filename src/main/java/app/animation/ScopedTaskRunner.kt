/*
 * Runs a suspend block under a slot's lock, with a task context of priority and caller Job
 * registered in the slot.
 */
package app.animation

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopedTaskRunner(
    private val owner: MutatePriority,
    private val slot: Slot,
    private val block: suspend () -> Any
) {
    suspend fun run(scope: CoroutineScope): Any {
        // Job is null when the scope's context has none.
        val job = scope.coroutineContext[Job]
        val ctx = TaskContext(owner, job)
        // The claim happens before locking, so ctx is registered while this call waits.
        Slot.claim(slot, ctx)
        val lock = slot.lock
        lock.lock(null)
        try {
            // The inner finally clears the slot before the outer one unlocks, even if block
            // throws.
            return try {
                block()
            } finally {
                // Free the slot only if it still holds this task
                slot.current.compareAndSet(ctx, null)
            }
        } finally {
            lock.unlock(null)
        }
    }
}
