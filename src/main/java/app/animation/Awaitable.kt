/*
 * Declares an empty marker interface without any members to implement.
 */
package app.animation

interface Awaitable
