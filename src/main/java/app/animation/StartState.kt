package app.animation

/**
 * Marker interface with no members; implementing it adds no obligations.
 */
interface StartState
