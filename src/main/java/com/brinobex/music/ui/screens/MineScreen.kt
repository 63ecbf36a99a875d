/*
 * Builds the Mine tab as one LazyColumn: a title, the appearance settings, the playlist header,
 * then either an empty card or one row per playlist, a chip pair switching between favourites and
 * history, and the data, sync, source, plugin, audio and about sections. MineScreen holds every
 * dialog flag as remembered MutableState and passes the same objects both to the sections, which
 * set them, and to the dialogs drawn after the list, which clear them. The appearance settings
 * keep local copies of ThemeManager's values, kept current by collectors started once. The setters
 * at the end write a given MutableState.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import coil.compose.AsyncImage
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song
import com.brinobex.music.ui.components.SleepTimerDialog
import com.brinobex.music.ui.theme.ColorSchemeConfigKt
import com.brinobex.music.ui.theme.ThemeManager
import com.brinobex.music.ui.theme.ThemeMode
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * The Mine (设置) tab: my playlists, favourites and play history, then the setting sections, in one
 * lazy column. The click callbacks come from the navigation graph (MineScreenContent).
 */
@Composable
fun MineScreen(
    viewModel: MusicViewModel,
    onPlaylistClick: (Long) -> Unit,
    onOnlineNeteaseClick: () -> Unit,
    onOnlineQQMusicClick: () -> Unit,
    onOfficialFavoritesClick: () -> Unit,
    onCloudPlaylistClick: () -> Unit,
    onDownloadsClick: () -> Unit = {},
    onAiAudioEffectClick: () -> Unit = {},
    onImportPlaylistClick: () -> Unit = {}
) {
    // Keyed on viewModel, so the section object is rebuilt only when a different view model
    // arrives; it is invoked inside a Column further down.
    val appearance = remember(viewModel) { AppearanceSettingsSection(viewModel) }
    val colors = MaterialTheme.colorScheme
    val subtleBorder = colors.outline.copy(alpha = 0.2f)
    // These states are remembered in this composable, so they reset to closed and empty whenever
    // MineScreen leaves composition.
    val showCreatePlaylist = remember { mutableStateOf(false) }
    val viewingPlaylist = remember { mutableStateOf<Playlist?>(null) }
    val deleteConfirm = remember { mutableStateOf<Playlist?>(null) }
    val showDeleteFavoriteConfirm = remember { mutableStateOf<Song?>(null) }
    val showExportAllPlaylistsDialog = remember { mutableStateOf(false) }
    val exportAllPlaylistsText = remember { mutableStateOf("") }
    val showImportPlaylistDialog = remember { mutableStateOf(false) }
    val showExportFavoritesDialog = remember { mutableStateOf(false) }
    val exportFavoritesText = remember { mutableStateOf("") }
    val showImportFavoritesDialog = remember { mutableStateOf(false) }
    // 0 shows favourites and 1 shows history, matching the chip indexes below.
    val songListTab = remember { mutableStateOf(0) }
    val showSleepTimer = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val showAbout = remember { mutableStateOf(false) }
    val showPluginManager = remember { mutableStateOf(false) }
    val qqCookieText = remember { mutableStateOf("") }
    val showQQCookieDialog = remember { mutableStateOf(false) }
    val showMusicFreeDialog = remember { mutableStateOf(false) }
    val showSyncDialog = remember { mutableStateOf(false) }
    // The search page's button asks for the plugin manager.
    if (viewModel.openLxPluginRequested) LaunchedEffect(Unit) { viewModel.openLxPluginRequested = false; showPluginManager.value = true }
    // Opening a playlist row goes to its detail page.
    viewingPlaylist.value?.let { playlist ->
        LaunchedEffect(playlist) { viewingPlaylist.value = null; onPlaylistClick(playlist.id) }
    }
    // The empty check and the item count both read this same list within one composition.
    val playlists = viewModel.userPlaylists
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(colors.background),
        contentPadding = PaddingValues(bottom = 120.dp)
    ) {
        item {
            Text(
                text = "设置",
                fontSize = 28.sp,
                color = colors.onBackground,
                modifier = Modifier.padding(start = 20.dp, top = 24.dp, bottom = 8.dp)
            )
        }
        // The section is called with the Column's scope as its receiver.
        item { Column { appearance(this) } }
        item {
            Column {
                MineScreen45Content8(colors.primary, colors, viewModel, colors.surfaceVariant, subtleBorder, { showImportPlaylistDialog.value = true }, showCreatePlaylist)(this)
            }
        }
        // An empty list gets a single card item; otherwise each playlist becomes its own keyed
        // item.
        if (playlists.isEmpty()) {
            item { Column { MineScreen45Content9(colors.surfaceVariant, subtleBorder, colors.primary, colors)(this) } }
        } else {
            val rowContent = MineScreen45PlaylistItem(playlists, viewingPlaylist, deleteConfirm)
            // The key lambda unwraps with !!, so keyOf must return a non-null key for every index
            // below playlists.size.
            val keyOf = MineScreen45ItemKey({ playlistKey(it as Playlist) }, playlists)
            items(
                count = playlists.size,
                key = { keyOf.invoke(it)!! },
                contentType = MineScreen45ItemContentType({ playlistContentType(it as Playlist) }, playlists)
            ) { rowContent(this, it) }
        }
        // Favourites and history both key their rows by song id, so one of them shows at a time.
        item {
            Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // withIndex numbers the labels 0 and 1 for comparison with songListTab; the counts
                // come from the list sizes at composition.
                for ((tab, label) in listOf("我的收藏 (${viewModel.favorites.size})", "播放历史 (${viewModel.playHistory.size})").withIndex()) {
                    FilterChip(selected = songListTab.value == tab, onClick = { songListTab.value = tab }, label = { Text(label) })
                }
            }
        }
        // Each content function returns an extension of this list scope and is invoked with this,
        // so its rows become items of the outer list instead of a nested list.
        if (songListTab.value == 0) favoritesContent(viewModel, showDeleteFavoriteConfirm)(this) else playHistoryContent(viewModel)(this)
        item {
            Column {
                // DataManagementSection gets the same flag and text states as MinePlaylistDialogs,
                // so setting them here opens the dialogs drawn below.
                DataManagementSection(
                    viewModel, showExportAllPlaylistsDialog, exportAllPlaylistsText, showImportPlaylistDialog,
                    showExportFavoritesDialog, exportFavoritesText, showImportFavoritesDialog
                )
            }
        }
        item { Column { PlaylistSyncEntry(showSyncDialog) } }
        item { Column { SourceSettings(viewModel, showPluginManager, qqCookieText, showQQCookieDialog) } }
        // 音源与插件: the API and LX rows open the plugin manager too; the MusicFree rows follow.
        item { Column { PluginSection(viewModel, showPluginManager, showPluginManager, showPluginManager, showMusicFreeDialog) } }
        item {
            Column {
                // The navigation callbacks are passed through as given; each defaults to a no-op.
                AudioSection(viewModel, showSleepTimer, onDownloadsClick, onAiAudioEffectClick, onImportPlaylistClick)
                ModernSectionLabel("关于")
                // AboutSection gets showSettings and showAbout, the flags that open
                // MoreSettingsDialog and AboutDialog below.
                ModernSettingsCard { AboutSection(viewModel, LocalContext.current, showSettings, showAbout) }
            }
        }
    }
    // These dialogs are placed after the LazyColumn, and each closing lambda sets its own flag
    // back to false.
    if (showSleepTimer.value) SleepTimerDialog(viewModel) { showSleepTimer.value = false }
    // MoreSettingsDialog gets the same export, import, plugin and cookie states, so it can open
    // the same dialogs as the sections above.
    if (showSettings.value) MoreSettingsDialog(
        viewModel, showPluginManager, qqCookieText, showQQCookieDialog, exportAllPlaylistsText, showExportAllPlaylistsDialog,
        showImportPlaylistDialog, exportFavoritesText, showExportFavoritesDialog, showImportFavoritesDialog
    ) { showSettings.value = false }
    if (showAbout.value) AboutDialog(viewModel) { showAbout.value = false }
    if (showPluginManager.value) PluginManagerDialog(viewModel) { showPluginManager.value = false }
    if (showQQCookieDialog.value) QqCookieDialog(viewModel, qqCookieText) { showQQCookieDialog.value = false }
    if (showMusicFreeDialog.value) MusicFreePluginDialog(viewModel) { showMusicFreeDialog.value = false }
    if (showSyncDialog.value) PlaylistSyncDialog(viewModel) { showSyncDialog.value = false }
    // Called on every composition; it draws nothing while all its flags are false and its targets
    // null.
    MinePlaylistDialogs(
        viewModel, showCreatePlaylist, deleteConfirm, showDeleteFavoriteConfirm, showExportAllPlaylistsDialog, exportAllPlaylistsText,
        showImportPlaylistDialog, showExportFavoritesDialog, exportFavoritesText, showImportFavoritesDialog
    )
}

@Composable
fun ModernSectionLabel(text: String) {
    // The 24dp start padding indents labels 8dp past the 16dp side margin of ModernSettingsCard.
    Text(
        text = text,
        fontSize = 13.sp,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(start = 24.dp, top = 20.dp, bottom = 8.dp)
    )
}

/** One of my playlists in the Mine tab: cover, name and song count, and a delete button. */
@Composable
fun ModernPlaylistRow(playlist: Playlist, onClick: () -> Unit, onDelete: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank cover URL becomes null, so nothing is loaded and the tinted rounded background
        // shows in its place.
        AsyncImage(
            model = playlist.coverUrl.ifBlank { null },
            contentDescription = null,
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)).background(colors.primary.copy(alpha = 0.1f))
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text the width left over after the 48dp cover, the spacer and the
        // button, keeping the delete button at the end of the row.
        Column(Modifier.weight(1f)) {
            Text(playlist.name, color = colors.onBackground, maxLines = 1)
            // For a playlist of 12 songs this reads "12首".
            Text("${playlist.songs.size}首", fontSize = 12.sp, color = colors.onSurfaceVariant)
        }
        IconButton(onClick = onDelete) {
            Icon(Icons.Default.Delete, contentDescription = "删除", tint = colors.onSurfaceVariant)
        }
    }
}

@Composable
fun ModernSettingsCard(modifier: Modifier? = null, content: @Composable ColumnScope.() -> Unit) {
    // A null modifier falls back to Modifier; the full width and the 16dp side padding are added
    // after the caller's modifier.
    Surface(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        Column(modifier = Modifier.padding(vertical = 8.dp), content = content)
    }
}

/** Theme mode, colour scheme and dynamic colour; each choice goes through ThemeManager. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun appearanceSettingsContent(viewModel: MusicViewModel) {
    val context = LocalContext.current
    val themeScope = rememberCoroutineScope()
    // The local copies are read from ThemeManager once, since remember has no key; later changes
    // arrive only through the collectors below.
    val selectedMode = remember { mutableStateOf(ThemeManager.themeMode) }
    val selectedSchemeId = remember { mutableStateOf(ThemeManager.colorSchemeState.value.id) }
    val pickerSchemeId = remember { mutableStateOf(ThemeManager.colorSchemeState.value.id) }
    val dynamicColorEnabled = remember { mutableStateOf(ThemeManager.dynamicColorEnabled.value) }
    val isDark = remember { mutableStateOf(ThemeManager.isDarkMode.value) }
    // Each collector starts once under key Unit and is cancelled when this content leaves
    // composition.
    LaunchedEffect(Unit) { ThemeManager.isDarkMode.collect(IsDarkCollector(isDark)::invoke) }
    LaunchedEffect(Unit) { ThemeManager.colorSchemeState.collect { MineScreen5SchemeSelect(it, selectedSchemeId) } }
    LaunchedEffect(Unit) { ThemeManager.dynamicColorEnabled.collect { MineScreen6DynamicColor(it, dynamicColorEnabled) } }
    // selectedSchemeId drives the name in the heading, while pickerSchemeId decides which swatch
    // gets the thick border.
    LaunchedEffect(Unit) { ThemePickerSchemeSync(pickerSchemeId) }
    // The scheme list is fetched again on every composition.
    val schemes = ColorSchemeConfigKt.getAllColorSchemes()
    val textColor = MaterialTheme.colorScheme.onSurface
    val subColor = MaterialTheme.colorScheme.onSurfaceVariant

    Text("主题模式", color = textColor, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A chip is selected when its mode equals the local copy; the click goes to
        // ThemeModeSelectAction with the mode, the context and that copy.
        listOf(ThemeMode.SYSTEM to "跟随系统", ThemeMode.LIGHT to "浅色", ThemeMode.DARK to "深色").forEach { (mode, label) ->
            FilterChip(
                selected = selectedMode.value == mode,
                onClick = ThemeModeSelectAction(mode, context, selectedMode),
                label = { Text(label) },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = MaterialTheme.colorScheme.primary,
                    selectedLabelColor = MaterialTheme.colorScheme.onPrimary
                )
            )
        }
    }
    Text(
        "配色方案 · " + (schemes.firstOrNull { it.id == selectedSchemeId.value }?.name ?: ""),
        color = textColor,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
    )
    FlowRow(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        schemes.forEach { scheme ->
            // The swatch shows the scheme's primary colour as it looks in the current mode.
            val colors = if (isDark.value) scheme.darkColors else scheme.lightColors
            // A click hands the scheme to ColorSchemeSelectAction; the swatch reads the chosen
            // scheme only through the two local ids.
            Column(
                modifier = Modifier.clickable(onClick = ColorSchemeSelectAction(context, scheme)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 36dp circle filled with a Compose Color rebuilt from the primary's ULong
                // value; the border is 3dp in textColor for the picked scheme and 1dp in subColor
                // for the rest.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(androidx.compose.ui.graphics.Color(colors.primary.toULong()), CircleShape)
                        .border(
                            if (pickerSchemeId.value == scheme.id) BorderStroke(3.dp, textColor)
                            else BorderStroke(1.dp, subColor),
                            CircleShape
                        )
                )
                Text(scheme.name, fontSize = 11.sp, color = subColor)
            }
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text("动态取色", color = textColor)
            Text("根据当前歌曲封面生成主题色", fontSize = 12.sp, color = subColor)
        }
        // The switch shows the local copy, and the listener gets the context, the view model, that
        // copy and themeScope.
        Switch(
            checked = dynamicColorEnabled.value,
            onCheckedChange = DynamicColorSwitchListener(context, viewModel, dynamicColorEnabled, themeScope)
        )
    }
}

// Setters of the Mine screen's states, called by its collectors
internal fun `MineScreen$lambda$59`(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun `MineScreen$lambda$62`(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Writes the local dark-mode copy, which decides whether the swatches show the dark or the light
 * primary.
 */
internal fun setIsDark(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setShowLyricColorDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setShowCurrentColorDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setShowNormalColorDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setShowLyricFontSizeDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setShowLyricSizeDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
