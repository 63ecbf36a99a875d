/*
 * Declares an empty interface with no members for types to implement.
 */
package app.animation

interface Receiver
