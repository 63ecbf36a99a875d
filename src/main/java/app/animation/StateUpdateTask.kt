package app.animation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Marks the owner as running while the locked update is in progress.
internal suspend fun CoroutineScope.stateUpdateTask(owner: StateOwner, key: UpdateKey, block: Function2<Any?, Any?, Any?>) {
    // Set before the lock is taken, so observers see running while waiting for it.
    owner.running.value = true
    val lock = owner.lock
    val store = owner.store
    try {
        coroutineScope { runLocked(key, store, block, lock) }
    } finally {
        // Cleared once the update ends, whether it completes, throws or is cancelled.
        owner.running.value = false
    }
}
