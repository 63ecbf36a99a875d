/*
 * Draws one album entry of a lazy list. It reads the AlbumSearchResult at the given index and
 * passes its title, artist, cover and platform to ResultCard, along with the colors held as
 * fields. Clicking the card calls fetchAlbumDetail on the view model and then sets showDetail to
 * true.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.AlbumSearchResult
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

class AlbumResultItem(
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
        // The scope's flag bits come from the composer only when p4 leaves them zero; a changed
        // scope yields 4 and an unchanged one yields 2.
        if ((p4 and 0xe) == 0) {
            changed = p4 or (if (p3.changed(p1)) 4 else 2)
        }
        if ((p4 and 0x70) == 0) {
            changed = changed or (if (p3.changed(p2)) 32 else 16)
        }
        // Example: p4 = 128 with scope and index unchanged gives 128 or 2 or 16 = 146, so a
        // skipping composer jumps to the group end.
        if ((changed and 0x2db) == 146) {
            val g = p3
            if (g.skipping) {
                g.skipToGroupEnd()
                return
            }
        }
        // Throws when p2 is out of range or when the entry is not an AlbumSearchResult.
        val result = items[p2] as com.brinobex.music.data.model.AlbumSearchResult
        val title = result.title
        val subtitle = result.artist
        val coverUrl = result.coverUrl
        val platform = result.platform
        ResultCard(
            coverUrl = coverUrl,
            title = title,
            subtitle = subtitle,
            platform = platform,
            isArtist = false,
            onClick = {
                viewModel.fetchAlbumDetail(result)
                showDetail.value = true
            },
            cardColor = cardColor,
            subtleBorder = subtleBorder,
            accent = accent,
            primaryText = primaryText,
            secondaryText = secondaryText,
            composer = p3,
            100663296,
            0,
            16
        )
    }
}
