package app.animation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Starts at once while there are subscribers; otherwise stops after the stop timeout
// and resets the replay cache after the replay expiration.
internal suspend fun FlowCollector<SharingCommand>.subscriptionCountCollect(subscriptionCount: Int, config: SharingConfig) {
    if (subscriptionCount > 0) {
        this.emit(SharingCommand.START)
    } else {
        // With no subscribers, waits the stop timeout first, so a quick resubscribe cancels the
        // pending stop.
        delay(config.stopTimeout)
        // A zero replay expiration skips the plain stop and resets the cache at once.
        if (config.replayExpiration > 0L) {
            this.emit(SharingCommand.STOP)
            delay(config.replayExpiration)
        }
        this.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
