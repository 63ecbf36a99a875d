package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Equalizer
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Hearing
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.brinobex.music.data.api.RecommendPlaylist
import com.brinobex.music.data.model.Song
import com.brinobex.music.ui.components.SongItemKt
import com.brinobex.music.viewmodel.MusicViewModel
import java.util.Calendar

internal val AppleSystemRed = Color(0xFFFF3B30)
internal val AppleSystemOrange = Color(0xFFFF9500)
internal val AppleSystemPink = Color(0xFFFF2D55)
internal val AppleSystemIndigo = Color(0xFF5856D6)
internal val AppleSystemBlue = Color(0xFF007AFF)
internal val AppleSystemGreen = Color(0xFF34C759)
internal val AppleSystemTeal = Color(0xFF30B0C7)

internal fun getSleepIcon(): ImageVector = Icons.Filled.Bedtime

internal fun getHeartIcon(): ImageVector = Icons.Filled.Favorite

/** Puts keyword into the search box, searches it and opens the search page. */
internal fun doQuickSearch(viewModel: MusicViewModel, onSearchClick: () -> Unit?, keyword: String) {
    viewModel.searchQuery = keyword
    viewModel.performOnlineSearch(keyword)
    onSearchClick()
}

internal fun discoverScreenDoQuickSearch(viewModel: MusicViewModel, onSearchClick: () -> Unit, keyword: String) =
    doQuickSearch(viewModel, onSearchClick, keyword)

/**
 * The Discover (首页) tab: greeting, quick entries, banners, hot searches, scene cards, the hot-chart
 * row and new songs, all read from the shared view model.
 */
@Composable
fun DiscoverScreen(
    viewModel: MusicViewModel,
    onNavigateToSearch: () -> Unit,
    onNavigateToPlaylistSquare: () -> Unit = DiscoverScreen1,
    onNavigateToAiAudioEffect: () -> Unit = DiscoverScreen2,
    onNavigateToAiRecognition: () -> Unit = DiscoverScreen3,
    onNavigateToDownloads: () -> Unit = DiscoverScreen4,
    onNavigateToPlaylist: (String, String) -> Unit = DiscoverScreen5,
    onNavigateToImportPlaylist: () -> Unit = DiscoverScreen6,
    onNavigateToLocalMusic: () -> Unit,
    onNavigateToHotChart: () -> Unit,
    onNavigateToPinnedHotChart: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    // The given bottom spacer, run inside a Column as its scope expects.
    val bottomSpacer = `ComposableSingletons$DiscoverScreenKt`.lambda_1 as ComposableLambda
    val labelPrimary = colors.onBackground
    val labelSecondary = colors.onSurfaceVariant
    val labelTertiary = colors.outline
    val secondaryBackground = colors.surfaceVariant
    val tertiaryBackground = colors.surfaceContainerHigh
    val separator = colors.outlineVariant
    val accent = colors.primary
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    val greeting = when (hour) { in 5..10 -> "早上好"; in 11..13 -> "中午好"; in 14..17 -> "下午好"; else -> "晚上好" }
    val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
    val entries = listOf(
        AppleQuickEntry("每日推荐", AppleSystemRed, Icons.Filled.LibraryMusic, day, onNavigateToPlaylistSquare),
        AppleQuickEntry("排行榜", AppleSystemOrange, Icons.Filled.Equalizer, onClick = onNavigateToHotChart),
        AppleQuickEntry("听歌识曲", AppleSystemBlue, Icons.Filled.Hearing, onClick = onNavigateToAiRecognition),
        AppleQuickEntry("AI音效", AppleSystemIndigo, Icons.Filled.GraphicEq, onClick = onNavigateToAiAudioEffect),
        AppleQuickEntry("本地音乐", AppleSystemGreen, Icons.Filled.Folder, onClick = onNavigateToLocalMusic),
        AppleQuickEntry("下载管理", AppleSystemTeal, Icons.Filled.CloudDownload, onClick = onNavigateToDownloads),
        AppleQuickEntry("导入歌单", AppleSystemPink, Icons.Filled.Link, onClick = onNavigateToImportPlaylist)
    )
    val onExternalPlaylistClick: (String?, String?) -> Unit? = { platform, id -> onNavigateToPlaylist(platform.orEmpty(), id.orEmpty()) }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(colors.background),
        contentPadding = PaddingValues(top = 16.dp, bottom = 160.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { GreetingHeader(greeting, labelPrimary, "今天想听点什么？", labelSecondary)(this) }
        item { AppleSearchBar(secondaryBackground, labelTertiary, onNavigateToSearch) }
        item {
            LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                items(entries.size) { i -> AppleQuickEntryButton(entries[i], labelPrimary) }
            }
        }
        item {
            LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(viewModel.banners.size) { i ->
                    val banner = viewModel.banners[i]
                    Column(
                        Modifier.width(260.dp).clip(RoundedCornerShape(14.dp))
                            .background(Color(banner.color))
                            .clickable { onNavigateToPlaylist(banner.platform, banner.playlistId) }
                    ) {
                        AsyncImage(model = banner.imageUrl.ifBlank { null }, contentDescription = banner.title, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth().height(110.dp))
                        Text(banner.title, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 12.dp, top = 8.dp))
                        Text(banner.subtitle, color = Color.White.copy(alpha = 0.85f), fontSize = 12.sp, modifier = Modifier.padding(start = 12.dp, bottom = 10.dp))
                    }
                }
            }
        }
        item { AppleSectionHeader("热歌榜", onNavigateToPinnedHotChart, labelPrimary, accent) }
        item { SearchOrHotSongsContent(viewModel, accent, tertiaryBackground, labelPrimary, labelSecondary, secondaryBackground, labelTertiary, onNavigateToSearch)(this) }
        item { HotSearchHeaderLambda(labelPrimary, accent)(this) }
        item { HotSearchesContent(viewModel, secondaryBackground, labelPrimary, labelSecondary, separator, onNavigateToSearch)(this) }
        item { SceneSectionHeader(labelPrimary, accent)(this) }
        item { SceneCards(viewModel, tertiaryBackground, labelPrimary, labelSecondary, onExternalPlaylistClick, onNavigateToSearch)(this) }
        item { NewSongsSectionLambda(onNavigateToHotChart, labelPrimary, accent)(this) }
        val newSongs = viewModel.newSongs.take(10)
        itemsIndexed(newSongs, key = { _, song -> "new:" + song.id }) { index, song ->
            SongItemKt.SongItem(song, index, { viewModel.playPlaylist(viewModel.newSongs, index) }, null, Modifier, currentComposer, 0, 24)
        }
        item { Column { bottomSpacer.invoke(this, currentComposer, 0) } }
    }
}

@Composable
private fun AppleSearchBar(background: Color, hint: Color, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp).clip(RoundedCornerShape(12.dp)).background(background)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.Search, contentDescription = null, tint = hint, modifier = Modifier.size(20.dp))
        Text("搜索歌曲、歌手、专辑", color = hint, fontSize = 15.sp, modifier = Modifier.padding(start = 8.dp))
    }
}

@Composable
private fun AppleQuickEntryButton(entry: AppleQuickEntry, labelPrimary: Color) {
    Column(Modifier.clickable(onClick = entry.onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(52.dp).clip(RoundedCornerShape(14.dp)).background(entry.color), contentAlignment = Alignment.Center) {
            if (entry.dayNumber != null) {
                Text(entry.dayNumber, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            } else {
                Icon(entry.icon, contentDescription = null, tint = Color.White, modifier = Modifier.size(26.dp))
            }
        }
        Text(entry.title, color = labelPrimary, fontSize = 12.sp, modifier = Modifier.padding(top = 6.dp))
    }
}

@Composable
internal fun AppleSectionHeader(title: String, onSeeAll: (() -> Unit)?, labelPrimary: Color, accentColor: Color) {
    Row(
        Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, color = labelPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        if (onSeeAll != null) {
            Text("查看全部", color = accentColor, fontSize = 15.sp, modifier = Modifier.clickable(onClick = onSeeAll))
        }
    }
}

@Composable
internal fun AppleHotSearchRow(
    rank: Int,
    keyword: String,
    onClick: () -> Unit,
    labelPrimary: Color,
    labelSecondary: Color,
    separator: Color,
    isLast: Boolean
) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The top three ranks are marked in red.
            Text("$rank", color = if (rank <= 3) AppleSystemRed else labelSecondary, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.width(28.dp))
            Text(keyword, color = labelPrimary, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (!isLast) HorizontalDivider(Modifier.padding(start = 44.dp), color = separator)
    }
}

@Composable
internal fun AppleSceneCard(
    item: RecommendPlaylist,
    modifier: Modifier,
    onClick: () -> Unit,
    tertiaryBackground: Color,
    labelPrimary: Color,
    labelSecondary: Color
) {
    Column(modifier.clip(RoundedCornerShape(12.dp)).background(tertiaryBackground).clickable(onClick = onClick)) {
        AsyncImage(model = item.coverUrl, contentDescription = item.name, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
        Text(item.name, color = labelPrimary, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(8.dp))
        Text(item.platform, color = labelSecondary, fontSize = 11.sp, modifier = Modifier.padding(start = 8.dp, bottom = 8.dp))
    }
}

@Composable
internal fun AppleSceneFallback(
    icon: ImageVector,
    title: String,
    subtitle: String,
    tint: Color,
    modifier: Modifier,
    tertiaryBackground: Color,
    labelPrimary: Color,
    labelSecondary: Color,
    onClick: () -> Unit
) {
    Column(modifier.clip(RoundedCornerShape(12.dp)).background(tertiaryBackground).clickable(onClick = onClick).padding(12.dp)) {
        Box(Modifier.size(36.dp).clip(CircleShape).background(tint), contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = null, tint = Color.White, modifier = Modifier.size(20.dp))
        }
        Spacer(Modifier.height(8.dp))
        Text(title, color = labelPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = labelSecondary, fontSize = 12.sp)
    }
}

@Composable
internal fun AppleLoadingCard(
    title: String,
    tintColor: Color,
    modifier: Modifier,
    secondaryBackground: Color,
    labelPrimary: Color,
    labelTertiary: Color,
    onClick: () -> Unit
) {
    Column(modifier.clip(RoundedCornerShape(12.dp)).background(secondaryBackground).clickable(onClick = onClick).padding(12.dp)) {
        Box(Modifier.size(28.dp).clip(CircleShape).background(tintColor))
        Spacer(Modifier.height(8.dp))
        Text(title, color = labelPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text("加载中…", color = labelTertiary, fontSize = 11.sp)
    }
}

@Composable
internal fun AppleSongCard(
    song: Song,
    accentColor: Color,
    onPlay: () -> Unit,
    tertiaryBackground: Color,
    labelPrimary: Color,
    labelSecondary: Color
) {
    Column(Modifier.width(130.dp).clip(RoundedCornerShape(12.dp)).background(tertiaryBackground).clickable(onClick = onPlay)) {
        Box(Modifier.fillMaxWidth().aspectRatio(1f).background(accentColor.copy(alpha = 0.25f))) {
            AsyncImage(model = song.coverUrl.ifBlank { null }, contentDescription = song.title, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        }
        Text(song.title, color = labelPrimary, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 6.dp))
        Text(song.artist, color = labelSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp))
    }
}
