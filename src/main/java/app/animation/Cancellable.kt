/*
 * Declares a marker interface that carries no methods or properties.
 */
package app.animation

interface Cancellable
