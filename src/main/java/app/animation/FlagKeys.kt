/*
 * Compares two long keys by plain numeric equality, nothing more.
 */
package app.animation

object FlagKeys {
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = key == other
}
