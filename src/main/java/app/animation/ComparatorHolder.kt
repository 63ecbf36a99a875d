/*
 * Holds one shared two-argument function; reading it before assignment throws.
 */
package app.animation

object ComparatorHolder {
    lateinit var comparator: (Any?, Any?) -> Any?
}
