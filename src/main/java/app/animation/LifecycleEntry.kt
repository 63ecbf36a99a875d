/*
 * Pairs a Lifecycle with a growable list of LifecycleObserver instances, both exposed as plain
 * fields.
 */
package app.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleEntry(@JvmField val lifecycle: Lifecycle) {
    @JvmField val observers = ArrayList<LifecycleObserver>()
}
