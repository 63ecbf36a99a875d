/*
 * Draws one artist entry of a lazy list. It reads the ArtistSearchResult at the given index and
 * passes its name, avatar, platform and a song-count subtitle to ResultCard with isArtist set.
 * Clicking calls fetchArtistDetail on the view model and then sets showDetail to true.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.ArtistSearchResult
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

class ArtistResultItem(
    private val items: List<Any?>,
    private val cardColor: Long,
    private val subtleBorder: Long,
    private val accent: Long,
    private val primaryText: Long,
    private val secondaryText: Long,
    private val viewModel: MusicViewModel,
    private val showDetail: MutableState<Boolean>
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // Skip when neither the scope nor the index changed and the composer allows skipping
        var changed = p4
        if ((p4 and 0xe) == 0) {
            changed = p4 or (if (p3.changed(p1)) 4 else 2)
        }
        // The index bits likewise come from the composer only when p4 leaves them zero: 32 if p2
        // changed, 16 if not.
        if ((p4 and 0x70) == 0) {
            changed = changed or (if (p3.changed(p2)) 32 else 16)
        }
        // If the scope changed, 4 replaces 2, so p4 = 128 gives 148, which masks to 144 instead of
        // 146, and the card is recomposed.
        if ((changed and 0x2db) == 146) {
            val g = p3
            if (g.skipping) {
                g.skipToGroupEnd()
                return
            }
        }
        // Throws when p2 is out of range or when the entry is not an ArtistSearchResult.
        val result = items[p2] as com.brinobex.music.data.model.ArtistSearchResult
        val title = result.name
        // Example: a songCount of 12 gives "12 首歌曲", while zero or a negative count gives an empty
        // subtitle.
        val subtitle = if (result.songCount > 0) "${result.songCount} 首歌曲" else ""
        val coverUrl = result.avatarUrl
        val platform = result.platform
        ResultCard(
            coverUrl = coverUrl,
            title = title,
            subtitle = subtitle,
            platform = platform,
            isArtist = true,
            onClick = {
                viewModel.fetchArtistDetail(result)
                showDetail.value = true
            },
            cardColor = cardColor,
            subtleBorder = subtleBorder,
            accent = accent,
            primaryText = primaryText,
            secondaryText = secondaryText,
            composer = p3,
            100687872,
            0,
            0
        )
    }
}
