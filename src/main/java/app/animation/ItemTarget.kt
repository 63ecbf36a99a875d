/*
 * Declares an empty marker interface, implemented without any members.
 */
package app.animation

interface ItemTarget
