/*
 * Reads the holder's content and passes it, with this receiver, to the block.
 */
package app.animation

internal suspend fun Receiver.blockInvokeTask(holder: Holder, block: suspend (Content, Receiver) -> Unit) {
    val content = holder.content
    block(content, this)
}
