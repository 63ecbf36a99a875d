/*
 * Collects the source flow and sends each value into this producer's channel. A send suspends
 * while the channel is full, so collection slows to the consumer's pace.
 */
package app.animation

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector

@OptIn(InternalCoroutinesApi::class)
internal suspend fun ProducerScope<Any?>.sourceCollectorTask(source: Flow<Any?>) {
    source.collect(SendingCollector(this))
}
