package app.animation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Marks the owner as running while the locked update is in progress.
internal suspend fun CoroutineScope.stateUpdateTask(owner: StateOwner, key: UpdateKey, block: Function2<Any?, Any?, Any?>) {
    // Set before the lock is taken, so observers see running while waiting for it.
    owner.running.value = true
    val lock = owner.lock
    val store = owner.store
    coroutineScope { runLocked(key, store, block, lock) }
    // Skipped if the update throws, leaving running set to true.
    owner.running.value = false
}
