/*
 * Declares a marker interface with no members of its own.
 */
package app.animation

interface AnimationContext
