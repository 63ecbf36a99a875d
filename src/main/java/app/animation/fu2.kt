package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * R8 name of the runtime's SkippableUpdater value class, whose constructor Java can't call: vz1.m
 * unwraps it, and box gives the real boxed value a materializer takes.
 */
class fu2(@JvmField val composer: Composer) {
    companion object {
        /**
         * Typed Any so the runtime's value class reaches the caller boxed.
         */
        @JvmStatic fun box(composer: Composer): Any = SkippableUpdater<Any>(composer)
    }
}
