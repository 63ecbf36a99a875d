/*
 * Declares an empty marker interface, implemented without any methods.
 */
package app.animation

interface DefaultElement
