/*
 * Pairs a long key with a boolean flag, both fixed at construction.
 */
package app.animation

class FlagEntry(@JvmField val key: Long, @JvmField val flag: Boolean)
