/*
 * Describes two Long timing values, a stop timeout and a replay expiration.
 */
package app.animation

interface SharingConfig {
    val stopTimeout: Long
    val replayExpiration: Long
}
