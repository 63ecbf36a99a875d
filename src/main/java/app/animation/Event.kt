/*
 * Declares a marker interface for values passed to EventSource.handle.
 */
package app.animation

interface Event
