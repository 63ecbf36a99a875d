/*
 * Declares a memberless interface used purely as a type.
 */
package app.animation

interface Delegate
