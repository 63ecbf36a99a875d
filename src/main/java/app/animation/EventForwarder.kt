/*
 * Passes each event straight to the wrapped source's handle method.
 */
package app.animation

class EventForwarder(private val source: EventSource) {
    suspend fun forward(event: Event) {
        source.handle(event)
    }
}
