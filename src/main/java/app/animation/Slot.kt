package app.animation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * A single owner slot: at most one TaskContext holds it at a time.
 */
class Slot {
    val lock = Mutex()
    val current = AtomicReference<TaskContext?>(null)

    companion object {
        // Takes the slot when it is free or held by a task of no higher priority, which is cancelled.
        fun claim(slot: Slot, ctx: TaskContext) {
            while (true) {
                val old = slot.current.get()
                // Ties go to the newcomer, so an equal-priority claim displaces the current
                // holder.
                if (old == null || ctx.priority >= old.priority) {
                    // A failed compareAndSet means another claimant changed the holder, so the
                    // loop rereads and decides again.
                    if (slot.current.compareAndSet(old, ctx)) {
                        // Cancelled only after the swap succeeds; a holder with a null job is
                        // dropped without cancelling.
                        old?.job?.cancel()
                        return
                    }
                } else {
                    throw kotlin.coroutines.cancellation.CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}
