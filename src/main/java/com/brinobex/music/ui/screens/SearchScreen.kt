/*
 * Builds the search page: a top bar with the query field and buttons, then one LazyColumn whose
 * content depends on whether a search has run. Before a search it lists suggestions for a
 * non-blank query, or else the history. After one it shows type tabs in the LX plugin mode, then
 * either platform tabs with song results filtered by the chosen tab, or typed results. Query,
 * results, flags and search calls all live in MusicViewModel. The screen keeps only the selected
 * tab, the song whose more sheet is open and the detail-sheet state, and it composes both sheets
 * after the Column.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

// The platform tabs over the results; "全部" shows every platform's songs.
private val searchPlatforms = listOf("全部", "网易云", "QQ音乐", "酷狗", "酷我")

/**
 * Search (搜索): the query field with song recognition, the history chips or the suggestions while
 * typing, then the results by platform tab with "加载更多", and a song's more sheet. In the LX plugin
 * mode, tabs for album, artist and song-sheet results, each opening a detail sheet; the plugin button
 * opens 插件管理 in the Mine tab.
 */
@Composable
fun SearchScreen(
    viewModel: MusicViewModel,
    onNavigateUp: () -> Unit,
    onOpenSongRecognition: () -> Unit,
    onMineClick: () -> Unit
) {
    // Theme roles are read on each recomposition and passed down, several as Color.value Longs for
    // helpers that take packed colours.
    val colors = MaterialTheme.colorScheme
    val primaryText = colors.onBackground
    val secondaryText = colors.onSurfaceVariant
    val tertiaryText = colors.outline
    val surfaceColor = colors.surfaceVariant
    val accent = colors.primary
    val selectedPlatform = remember(SelectedPlatformState)
    // Non-null while a song's more sheet is open; the sheet sets it back to null to close.
    val moreMenuSong = remember { mutableStateOf<Song?>(null) }
    val showDetail = remember(ShowDetailState)
    // Albums, artists and sheets come from the LX plugins only: the type tabs show in the plugin mode.
    val searchType = if (viewModel.apiMode == "lx_plugin") viewModel.searchType else "music"
    val query = viewModel.searchQuery
    val platform = selectedPlatform.value
    // Both sides go through platformKey, so a tab name and a result's platform string match when
    // they map to the same key. On 全部 every result is kept; on a tab with no matching result, the
    // list is empty and the hint item shows.
    val filteredResults = if (platform == "全部") viewModel.onlineResults
        else viewModel.onlineResults.filter { MusicApiService.platformKey(it.platform) == MusicApiService.platformKey(platform) }
    val suggestions = viewModel.searchSuggestions
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateUp) { Icon(Icons.Filled.ArrowBack, "返回", tint = primaryText) }
            // Every edit goes straight to updateSearchQuery, and the value is read back from the
            // view model, so the field shows what the view model holds.
            TextField(
                value = query,
                onValueChange = viewModel::updateSearchQuery,
                modifier = Modifier.weight(1f),
                placeholder = { Text("搜索歌曲、歌手、专辑", color = tertiaryText) },
                trailingIcon = {
                    if (query.isNotEmpty()) Box(Modifier.clickable(onClick = ClearQueryAction(viewModel::updateSearchQuery))) { ClearLabel(secondaryText.value.toLong()) }
                },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = TextFieldDefaults.colors(focusedContainerColor = surfaceColor, unfocusedContainerColor = surfaceColor,
                    focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.performOnlineSearch(query) })
            )
            IconButton(onClick = onOpenSongRecognition) { Icon(Icons.Filled.Mic, "听歌识曲", tint = accent) }
            IconButton(onClick = onMineClick) { Icon(Icons.Filled.Extension, "插件管理", tint = accent) }
            TextButton(onClick = { viewModel.performOnlineSearch(query) }) { Text("搜索", color = accent) }
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 160.dp)) {
            // Three cases, in this order. Suggestions need no search yet, a non-blank query and at
            // least one suggestion. Failing that, before any search, the history shows, or nothing
            // if the history is empty. After a search, the results show. So a blank query with
            // stale suggestions still shows history.
            if (!viewModel.hasSearched && query.isNotBlank() && suggestions.isNotEmpty()) {
                item { SearchSuggestionHeader(secondaryText)(this) }
                items(suggestions.size, contentType = SuggestionContentTypeLookup(NullContentTypeSuggestion(), suggestions)) { i ->
                    SuggestionItem(suggestions, viewModel, tertiaryText, primaryText)(this, i)
                }
            } else if (!viewModel.hasSearched) {
                if (viewModel.searchHistory.isNotEmpty()) {
                    item { SearchHistoryHeader(secondaryText.value.toLong(), primaryText.value.toLong(), viewModel) }
                    item { SearchHistoryList(viewModel, surfaceColor.value.toLong(), tertiaryText.value.toLong(), secondaryText.value.toLong()) }
                }
            } else {
                if (viewModel.apiMode == "lx_plugin") item { SearchTypeTabs(viewModel, accent, surfaceColor, secondaryText, colors.onPrimary) }
                // Album, artist and song-sheet results are added by typedSearchResults, which
                // receives showDetail, the same state SearchDetailSheet reads.
                if (searchType != "music") typedSearchResults(viewModel, showDetail, colors.surface, colors.outlineVariant, accent, primaryText, secondaryText)
                else item {
                    LazyRow(contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each enabled MusicFree plugin adds its platform's tab, searched through the plugin.
                        val platforms = searchPlatforms + viewModel.musicFreePlugins.filter { it.enabled && it.info.platform.isNotBlank() }.map { it.info.platform }.distinct()
                        items(platforms.size, contentType = PlatformItemsContentType(PlatformItemsNullKey, platforms)) { i ->
                            val name = platforms[i]
                            // A tab is highlighted when its name equals the selected platform. A
                            // tap stores the name and calls searchOnPlatform with it in the same
                            // action.
                            Text(
                                name,
                                color = if (name == platform) colors.onPrimary else secondaryText,
                                style = MaterialTheme.typography.labelLarge,
                                modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(if (name == platform) accent else surfaceColor)
                                    .clickable(onClick = PlatformSelectAction({ selectedPlatform.value = it; viewModel.searchOnPlatform(it) }, name)).padding(horizontal = 14.dp, vertical = 6.dp)
                            )
                        }
                    }
                }
                val error = viewModel.searchError
                // Order decides what shows: a running search shows the spinner; an error shows
                // only when there are no results at all; a tab without matches shows the hint;
                // otherwise the list. E.g. with 12 results from other platforms and an error set,
                // a tab with none of them shows the hint, not the error.
                if (searchType == "music") when {
                    viewModel.isSearching -> item {
                        Box(Modifier.fillMaxWidth().padding(40.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accent) }
                    }
                    error != null && viewModel.onlineResults.isEmpty() -> item {
                        Text(error, color = secondaryText, modifier = Modifier.fillMaxWidth().padding(40.dp), style = MaterialTheme.typography.bodyMedium)
                    }
                    filteredResults.isEmpty() -> item { SearchResultsPlatformHintItem(secondaryText) }
                    else -> {
                        items(filteredResults.size) { i -> SongResultItem(filteredResults, viewModel, filteredResults, moreMenuSong)(this, i) }
                        // The footer appears only under a non-empty list, and only while
                        // hasMoreResults is true.
                        if (viewModel.hasMoreResults) item { SearchLoadMoreFooterItem(viewModel, surfaceColor, accent, secondaryText) }
                    }
                }
            }
        }
    }
    // Composed outside the list, so the sheet exists only while a song is set. Clearing
    // moreMenuSong removes it together with its remembered state.
    moreMenuSong.value?.let { SongMoreSheet(viewModel, it, moreMenuSong) }
    // Composed on every pass with showDetail, which it reads.
    SearchDetailSheet(viewModel, showDetail, accent, tertiaryText, primaryText, secondaryText)
}

/** The song's more sheet: play, play next, add to a playlist, favourite, share, copy the link. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SongMoreSheet(viewModel: MusicViewModel, song: Song, moreMenuSong: MutableState<Song?>) {
    val context = LocalContext.current
    // Keyed on song, so picking another song resets both flags: sheet open, picker closed.
    val showBottomSheet = remember(song) { mutableStateOf(true) }
    val pickPlaylist = remember(song) { mutableStateOf(false) }
    val labelColor = MaterialTheme.colorScheme.onSurface
    // Closing means dropping the song, after which SearchScreen stops composing this sheet.
    val dismiss = { moreMenuSong.value = null }
    // Share and copy close the sheet themselves; the song is let go once nothing of it is shown.
    LaunchedEffect(showBottomSheet.value, pickPlaylist.value) { if (!showBottomSheet.value && !pickPlaylist.value) dismiss() }
    if (showBottomSheet.value) ModalBottomSheet(onDismissRequest = dismiss) {
        Text(song.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
        // Read on each recomposition, so the row reads 取消收藏 for a song already in favorites.
        val liked = viewModel.favorites.any { it.id == song.id }
        // Most rows run their action and then dismiss. 添加到歌单 opens the picker and hides only the
        // sheet, so the song stays set for the picker. Share and copy receive showBottomSheet and
        // close the sheet themselves.
        val rows = listOf(
            "播放" to PlayAndDismiss({ viewModel.playSong(song) }, dismiss),
            "下一首播放" to PlayNextAndDismiss({ viewModel.addToPlayNext(song) }, dismiss),
            "下载" to DownloadAndDismiss({ viewModel.downloadSongWithQuality(song, viewModel.selectedQuality) }, dismiss),
            "添加到歌单" to AddToPlaylistAndDismiss({ pickPlaylist.value = true }, { showBottomSheet.value = false }),
            (if (liked) "取消收藏" else "收藏") to ToggleFavoriteAndDismiss({ viewModel.toggleLike(song) }, dismiss),
            "分享" to ShareSongAction(showBottomSheet, context, song),
            "复制链接" to CopyShareLinkAction(showBottomSheet, song, context)
        )
        for ((label, action) in rows) {
            Text(label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.fillMaxWidth().clickable(onClick = action).padding(horizontal = 24.dp, vertical = 14.dp))
        }
        (`ComposableSingletons$SearchScreenKt`.lambda_1 as ComposableLambda).invoke(this, currentComposer, 0)
    }
    // The picker takes the sheet's place. Cancelling, dismissing outside or picking a playlist all
    // clear the song, and a pick adds the song to the playlist first.
    if (pickPlaylist.value) AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { TextButton(onClick = dismiss) { Text("取消", color = labelColor) } },
        title = { Text("添加到歌单", color = labelColor) },
        text = {
            Column {
                // With no playlists the dialog only says so and offers 取消.
                if (viewModel.userPlaylists.isEmpty()) Text("还没有歌单", color = labelColor)
                for (p in viewModel.userPlaylists) {
                    Text(p.name, modifier = Modifier.fillMaxWidth().clickable { viewModel.addSongToPlaylist(p.id, song); dismiss() }.padding(vertical = 12.dp))
                }
            }
        }
    )
}
