/*
 * Reads the holder's long value once and passes it, wrapped as a LongValue, to the block with the
 * target.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.timedInvokeTask(block: suspend (EventTarget, LongValue) -> Unit, target: EventTarget, holder: LongHolder) {
    val value = holder.value
    block(target, LongValue(value))
}
