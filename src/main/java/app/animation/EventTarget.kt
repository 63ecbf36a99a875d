/*
 * Declares a memberless marker interface used only as a type.
 */
package app.animation

interface EventTarget
