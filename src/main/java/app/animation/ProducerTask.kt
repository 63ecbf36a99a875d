/*
 * Runs the holder's content through the signal block under Runner, with a holder callback.
 */
package app.animation

internal suspend fun producerTask(holder: Holder, signal: suspend (Content, Receiver) -> Unit) {
    Runner.runWith(HolderCallback(holder, 1)) { blockInvokeTask(holder, signal) }
}
