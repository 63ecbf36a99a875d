/*
 * Wraps a list of FlagEntry values in a single field.
 */
package app.animation

class FlagTable(@JvmField val entries: List<FlagEntry>)
