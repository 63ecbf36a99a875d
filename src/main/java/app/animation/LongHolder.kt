/*
 * Wraps a single immutable Long value in a reference object.
 */
package app.animation

class LongHolder(val value: Long)
