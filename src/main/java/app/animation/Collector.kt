/*
 * Declares one suspending method that accepts a single Int value.
 */
package app.animation

interface Collector {
    suspend fun emit(value: Int)
}
