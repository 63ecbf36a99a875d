/*
 * Declares a suspending handler that receives one Event at a time.
 */
package app.animation

interface EventSource {
    suspend fun handle(event: Event)
}
