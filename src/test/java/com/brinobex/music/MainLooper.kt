package com.brinobex.music

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Steps the main looper (and the fake clock) stepMs at a time, with 1 ms of real time for the player's threads, until done. */
fun advanceUntil(stepMs: Long = 10, timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
    // The timeout counts real time, not the fake clock. Defaults allow up to 30 s, in steps of 10
    // fake ms.
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (System.nanoTime() < end) {
        // Moves the fake clock on by stepMs and runs every main-looper task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        if (done()) return true
        // Real time, so the player's own threads can make progress between steps.
        Thread.sleep(1)
    }
    return false
}
