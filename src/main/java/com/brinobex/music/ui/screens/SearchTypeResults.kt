/*
 * Draws the plugin search's result-type tabs, the list content under them, and the bottom sheet of
 * songs for an opened result. The tabs call selectSearchType, and typedSearchResults reads the
 * view model's isSearchingType, searchType and the three result lists to choose a spinner, an
 * empty hint or cards. The cards and SearchDetailSheet share the showDetail MutableState. The
 * sheet is composed only while that flag is true, and dismissing it sets the flag back to false.
 * While open, it shows the view model's isLoadingDetail, detailError and detailSongs, in that
 * order of precedence.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

// The result types of the plugin search, by the view model's searchType.
private val searchTypes = listOf("music" to "单曲", "album" to "专辑", "artist" to "作者", "sheet" to "歌单")

/** The result-type tabs of the plugin mode: 单曲 is the song search, the others ask the plugin for albums, artists or sheets. */
@Composable
internal fun SearchTypeTabs(viewModel: MusicViewModel, accent: Color, surfaceColor: Color, secondaryText: Color, selectedText: Color) {
    // One chip per entry of searchTypes, in list order, spaced 8dp apart.
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((type, label) in searchTypes) {
            // A chip is highlighted only when searchType equals its key, so a searchType outside
            // the four keys leaves every chip unselected.
            val selected = viewModel.searchType == type
            Text(
                label,
                color = if (selected) selectedText else secondaryText,
                style = MaterialTheme.typography.labelLarge,
                modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(if (selected) accent else surfaceColor)
                    .clickable { viewModel.selectSearchType(type) }.padding(horizontal = 14.dp, vertical = 6.dp)
            )
        }
    }
}

/** The album, artist or sheet results of the plugin search as cards; a tap opens the detail sheet. */
internal fun LazyListScope.typedSearchResults(
    viewModel: MusicViewModel, showDetail: MutableState<Boolean>, cardColor: Color, subtleBorder: Color, accent: Color, primaryText: Color, secondaryText: Color
) {
    // The three lists are read once here, and the item lambdas below use these same references.
    val albums = viewModel.albumResults
    val artists = viewModel.artistResults
    val sheets = viewModel.sheetResults
    // Branch order matters: loading comes first, so a running search hides any old results with
    // the spinner.
    when {
        viewModel.isSearchingType -> item {
            Box(Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accent) }
        }
        // For example, searchType "album" with an empty albumResults gives a single hint item;
        // with 5 albums it gives 5 items indexed 0 to 4.
        viewModel.searchType == "album" ->
            if (albums.isEmpty()) item { EmptyAlbumHintItem(secondaryText) }
            else items(albums.size) { i ->
                AlbumResultItem(albums, cardColor.value.toLong(), subtleBorder.value.toLong(), accent.value.toLong(), primaryText.value.toLong(),
                    secondaryText.value.toLong(), viewModel, showDetail)(this, i, currentComposer, 0)
            }
        viewModel.searchType == "artist" ->
            if (artists.isEmpty()) item { EmptyArtistHintItem(secondaryText) }
            else items(artists.size) { i ->
                ArtistResultItem(artists, cardColor.value.toLong(), subtleBorder.value.toLong(), accent.value.toLong(), primaryText.value.toLong(),
                    secondaryText.value.toLong(), viewModel, showDetail)(this, i, currentComposer, 0)
            }
        // The sheet branches are the fallback, so any searchType other than "album" or "artist"
        // ends here, "music" included.
        sheets.isEmpty() -> item { EmptyHint("暂无歌单结果", secondaryText) }
        else -> items(sheets.size) { i -> MusicSheetItem(sheets, cardColor, subtleBorder, accent, primaryText, secondaryText, viewModel, showDetail, i) }
    }
}

/** The songs of the album, artist or sheet opened from a result; a tap plays them from that song. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchDetailSheet(viewModel: MusicViewModel, showDetail: MutableState<Boolean>, accent: Color, tertiaryText: Color, primaryText: Color, secondaryText: Color) {
    // Returning early keeps the ModalBottomSheet out of composition entirely while the flag is
    // false.
    if (!showDetail.value) return
    // Dismissing only clears the shared flag; the sheet then disappears through the early return
    // on the next recomposition.
    ModalBottomSheet(onDismissRequest = { showDetail.value = false }) {
        Text(viewModel.detailTitle, color = primaryText, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
        val songs = viewModel.detailSongs
        val error = viewModel.detailError
        // Loading wins over error and error wins over the song list, so an error message shows
        // even if detailSongs still holds songs.
        when {
            viewModel.isLoadingDetail -> Box(Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accent) }
            error != null -> EmptyHint(error, secondaryText)
            songs.isEmpty() -> EmptyHint("暂无歌曲", secondaryText)
            else -> LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(bottom = 24.dp)) {
                // The key adds the index to platform and platformId, so the same song listed twice
                // still gets distinct keys, e.g. "0:p:7" and "3:p:7".
                val keys = DetailSongListKeyLambda({ i, song -> "$i:${song.platform}:${song.platformId}" }, songs)
                // If the key lookup yields null, the raw index is used as the key instead.
                items(songs.size, key = { keys.invoke(it) ?: it }, contentType = DetailSongListNoContentType(songs)) { i ->
                    DetailSongListItemContent(songs, { index -> viewModel.playPlaylist(songs, index) }, accent, tertiaryText, primaryText, secondaryText)(this, i)
                }
            }
        }
    }
}
