/*
 * Collects the source stream into the sink; the Nothing return type means it ends only by
 * throwing.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.flowCollectionTask(source: EventStream, sink: ValueSink): Nothing {
    source.collect(CollectorWrapper(2, sink))
}
