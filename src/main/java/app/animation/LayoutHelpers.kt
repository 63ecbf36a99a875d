package app.animation

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.SkippableUpdater as RuntimeSkippableUpdater

/** R8 outline of a compiled Layout: runs the modifier materializer, then opens the content group. */
object LayoutHelpers {
    @JvmStatic
    fun invokeMaterialized(
        changed: Int,
        content: Function3<Any?, Composer, Int, Unit>,
        updater: SkippableUpdater,
        composer: Composer,
        key: Int
    ) {
        // Order matters: the materializer runs on the current node before the group with key is
        // opened.
        content(RuntimeSkippableUpdater<Any>(updater.composer), composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Modifier.height with the dp as a plain Int. */
    @JvmStatic
    fun height(modifier: Modifier, heightDp: Int): Modifier = modifier.height(heightDp.dp)
}
