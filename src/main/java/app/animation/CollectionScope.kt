/*
 * Wraps a send channel with a mutable closed flag that starts false.
 */
package app.animation

import kotlinx.coroutines.channels.SendChannel

class CollectionScope(@JvmField val channel: SendChannel<Any?>) {
    @JvmField var closed = false
}
