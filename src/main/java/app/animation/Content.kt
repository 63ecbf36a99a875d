/*
 * Declares a marker interface that has no members at all.
 */
package app.animation

interface Content
