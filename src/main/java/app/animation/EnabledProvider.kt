/*
 * Declares one query reporting whether something is currently enabled.
 */
package app.animation

interface EnabledProvider {
    fun isEnabled(): Boolean
}
