/*
 * Declares a memberless class; instances compare equal only to themselves.
 */
package app.animation

class ItemSentinel
