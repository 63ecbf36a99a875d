package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.animation.a5
import app.animation.cp1
import app.animation.g00
import com.brinobex.music.data.model.Song
import com.brinobex.music.ui.components.SongItem
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

/**
 * Lazy-list item content for one song result; tapping plays from filteredResults at this index.
 */
class SongResultItem(
    private val items: List<Any?>,
    private val viewModel: MusicViewModel,
    private val filteredResults: List<Any?>,
    private val moreMenuSong: MutableState<Song?>
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // Skip when neither the scope nor the index changed and the composer allows skipping
        var changed = p4
        if ((p4 and 0xe) == 0) {
            changed = (if ((p3 as g00).g(p1)) 4 else 2) or p4
        }
        if ((p4 and 0x70) == 0) {
            changed = changed or (if ((p3 as g00).e(p2)) 32 else 16)
        }
        if ((changed and 0x2db) == 146) {
            val g = p3 as g00
            if (g.ag()) {
                g.au()
                return
            }
        }
        val song = items[p2] as Song
        // Keeps only the scope and index change bits to pass on to the remembered block and
        // SongItem.
        val itemChanged = (changed and 0x70) or (changed and 0xe)
        val onClick = SongPlayClick(viewModel, filteredResults, p2)
        val g = p3 as g00
        // Remembered more-menu click, recreated when the song changes
        g.az(1608661293)
        // The remembered more-click is invalid when the song is known changed (256) or uncertain
        // and differs from the stored one.
        val invalid = (((itemChanged and 0x380) xor 0x180) > 256 && g.g(song)) || (itemChanged and 0x180) == 256
        var onMoreClick = g.ap()
        // An empty slot means first composition, so a callback is created and stored as well.
        if (invalid || onMoreClick === a5.y) {
            onMoreClick = SongMoreClick(song, moreMenuSong)
            g.bl(onMoreClick)
        }
        // Closes the group opened above; the open and close calls must stay paired.
        g.t(false)
        SongItem(
            song = song,
            index = p2,
            onClick = onClick,
            onMoreClick = onMoreClick as () -> Unit,
            modifier = a.v(cp1.b, 4f, 0.0f, 2),
            composer = g,
            ((itemChanged shr 6) and 0xe) or 0x6000 or (itemChanged and 0x70),
            0
        )
    }
}
