package app.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CompletionGate : ScopedMarker {
    var open = false
    var signal: Continuation<Unit>? = null

    // Waits until resumed, then lets the previous waiter go on.
    suspend fun awaitGate() {
        // Once open, callers return at once without suspending.
        if (open) return
        val previous = signal
        // Only the newest waiter is kept in the signal; the older one resumes after this one does.
        suspendCoroutine { signal = it }
        previous?.resume(Unit)
    }
}
