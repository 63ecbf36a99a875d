/*
 * Declares one suspending operation that takes a delay in milliseconds and a value, and returns a
 * value.
 */
package app.animation

interface TimedOperation {
    suspend fun runAfter(delayMs: Long, value: Any?): Any?
}
