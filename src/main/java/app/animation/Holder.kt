/*
 * Declares a type that exposes one read-only Content value.
 */
package app.animation

interface Holder {
    val content: Content
}
