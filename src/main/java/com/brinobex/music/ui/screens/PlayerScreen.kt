/*
 * Builds the full-screen player. PlayerScreen holds every dialog flag and the car-lyric state,
 * shows each dialog whose flag is true, and then draws one body: car-lyric mode, the 汽水 screen, or
 * StyledPlayer for the other styles. The flags go down as MutableState, and buttons in the body
 * only set them; the dialog then appears when PlayerScreen recomposes. Status and navigation bars
 * are hidden by DisposableEffects keyed on the look and on car-lyric mode, and each effect's
 * restore runs on dispose. Cover URLs that are blank become null, so a blank URL counts as no
 * image.
 */
package com.brinobex.music.ui.screens

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.PlaylistAdd
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.GraphicEq
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.Lyrics
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import coil.compose.AsyncImage
import com.brinobex.music.data.LocalStorage
import com.brinobex.music.data.model.Song
import com.brinobex.music.ui.components.AddToPlaylistSheet
import com.brinobex.music.viewmodel.MusicViewModel
import com.brinobex.music.viewmodel.MusicViewModel.PlayerStyle

/**
 * The full-screen player in the chosen style (blur background, immersive cover, the modern
 * three-page pager, vinyl, or the 汽水 style), with the style picker, the quality choice, like and
 * add to playlist, download, the AI effects, the orientation dialog and car-lyric mode. Leaving it
 * restores the orientation and the system bars.
 */
@Composable
fun PlayerScreen(viewModel: MusicViewModel, onNavigateUp: () -> Unit, onOpenAiAudioEffect: () -> Unit) {
    val context = LocalContext.current
    // Walks the ContextWrapper chain from the composition's context to the first Activity. If the
    // chain holds none, activity is null and both bar-hiding effects skip the window.
    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
    val song = viewModel.currentSong
    val style = viewModel.playerStyle
    // These flags are kept here rather than in the body so a dialog keeps its state whichever body
    // is drawn. QishuiPlayerScreen receives only the first four flags.
    val showStylePicker = remember { mutableStateOf(false) }
    val showQualitySheet = remember { mutableStateOf(false) }
    val showAddToPlaylist = remember { mutableStateOf(false) }
    val showDownloadQuality = remember { mutableStateOf(false) }
    val showOrientationDialog = remember { mutableStateOf(false) }
    val showCarLyricSettings = remember { mutableStateOf(false) }
    // Car-lyric mode is only remembered, not stored, so it is false again each time the screen is
    // entered.
    val carLyricMode = remember { mutableStateOf(false) }
    // The font size and opacity are read from LocalStorage once, when the screen first composes.
    // After that, only CarLyricSettingsDialog changes them, through these states.
    val carLyricFontSize = remember { mutableStateOf(LocalStorage.loadCarLyricFontSize()) }
    val carLyricBgOpacity = remember { mutableStateOf(LocalStorage.loadCarLyricBgOpacity()) }

    PlayerOrientationRestoreEffect(activity)
    // The immersive looks and car lyrics take the status bar; it comes back when they end.
    val hideBars = carLyricMode.value || style == PlayerStyle.IMMERSIVE_COVER || style == PlayerStyle.QISHUI
    // Keyed on hideBars, so a change disposes the old effect, which runs its restore, before the
    // new one runs. For example, going from BLUR_BG to QISHUI flips hideBars from false to true
    // and hides the status bar. The block's last expression, WindowRestoreEffect, is the dispose
    // result.
    DisposableEffect(hideBars) {
        val window = activity?.window
        if (hideBars && window != null) WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
        WindowRestoreEffect(window, activity)
    }
    // Hides the navigation bars for car lyrics only. In BLUR_BG, entering car lyrics changes both
    // keys and restarts both effects. In IMMERSIVE_COVER, hideBars is already true, so only this
    // effect restarts.
    DisposableEffect(carLyricMode.value) {
        val window = activity?.window
        if (carLyricMode.value && window != null) WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.navigationBars())
        StatusBarRestoreEffect(activity)
    }

    // The dialogs are drawn before the body, so they sit on top of it. The style picker gets bound
    // invoke references for changing the style and for clearing its own flag.
    if (showStylePicker.value) PlayerStylePickerDialog(style, BlurBgPlayerStyleChange(viewModel)::invoke, BlurBgPlayerHideStylePicker(showStylePicker)::invoke)
    if (showQualitySheet.value) PlayerQualityChoice(viewModel, song, showQualitySheet)
    // These two dialogs need a song. Their flag is not cleared when song is null, so the dialog
    // shows again once a song is current.
    if (showAddToPlaylist.value && song != null) AddToPlaylistSheet(viewModel, song) { showAddToPlaylist.value = false }
    if (showDownloadQuality.value && song != null) DownloadQualityDialog(viewModel, song, showDownloadQuality)
    if (showOrientationDialog.value) OrientationDialog(context, showOrientationDialog)
    if (showCarLyricSettings.value) CarLyricSettingsDialog(carLyricFontSize, carLyricBgOpacity, showCarLyricSettings)

    // Checked in order: car lyrics win over any style, QISHUI has its own screen, and every other
    // style goes through StyledPlayer.
    when {
        // The exit lambda clears carLyricMode. That disposes the navigation-bar effect and, unless
        // the style hides bars itself, the status-bar effect as well.
        carLyricMode.value -> CarLyricMode(viewModel, carLyricFontSize.value, carLyricBgOpacity.value, CarLyricSettingsOpener(showCarLyricSettings)) { carLyricMode.value = false }
        style == PlayerStyle.QISHUI -> QishuiPlayerScreen(viewModel, onNavigateUp, showStylePicker, showQualitySheet, showAddToPlaylist, showDownloadQuality)
        else -> StyledPlayer(
            viewModel, song, style, onNavigateUp, onOpenAiAudioEffect,
            showStylePicker, showQualitySheet, showAddToPlaylist, showDownloadQuality, showOrientationDialog, showCarLyricSettings, carLyricMode
        )
    }
}

/**
 * Draws one shared layout for the blur, immersive, modern and vinyl looks: a top bar, a central
 * area, a title row, a quality row, a seek bar and the transport row. The style only swaps the
 * art, the seek bar and a few icons and actions.
 */
@Composable
private fun StyledPlayer(
    viewModel: MusicViewModel,
    song: Song?,
    style: PlayerStyle,
    onNavigateUp: () -> Unit,
    onOpenAiAudioEffect: () -> Unit,
    showStylePicker: MutableState<Boolean>,
    showQualitySheet: MutableState<Boolean>,
    showAddToPlaylist: MutableState<Boolean>,
    showDownloadQuality: MutableState<Boolean>,
    showOrientationDialog: MutableState<Boolean>,
    showCarLyricSettings: MutableState<Boolean>,
    carLyricMode: MutableState<Boolean>
) {
    // Every look is dark; the modern one keeps the theme's accent.
    val textColor = Color.White
    // Only MODERN takes the theme's primary colour. All other looks use white, so their accents
    // match the text.
    val accent = if (style == PlayerStyle.MODERN) MaterialTheme.colorScheme.primary else Color.White
    // BLUR_BG and IMMERSIVE_COVER fall to the else branch. For BLUR_BG, the blurred cover is drawn
    // over this colour.
    val background = when (style) {
        PlayerStyle.VINYL -> Color(0xFF1B1B1F)
        PlayerStyle.MODERN -> Color(0xFF1E1E2A)
        else -> Color(0xFF121212)
    }
    // These states are local, so they reset when StyledPlayer leaves composition, for example when
    // car lyrics take over the body.
    val showMore = remember { mutableStateOf(false) }
    val showLyrics = remember { mutableStateOf(false) }
    // This map supplies the play-mode button's content description. getValue throws for any
    // PlayMode missing here, so a new mode needs an entry.
    val modeNames = mapOf(MusicViewModel.PlayMode.LOOP to "列表循环", MusicViewModel.PlayMode.SINGLE to "单曲循环", MusicViewModel.PlayMode.SHUFFLE to "随机播放")
    Box(Modifier.fillMaxSize().background(background)) {
        // Only BLUR_BG draws this image. It comes first in the Box, so the Column is drawn above
        // it, and its 0.6 alpha lets the background colour show through.
        if (style == PlayerStyle.BLUR_BG) {
            // The cover, blurred, behind everything, fading into black towards the controls.
            AsyncImage(
                model = song?.coverUrl?.ifBlank { null }, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize().blur(48.dp).graphicsLayer { alpha = 0.6f }.drawWithContent(BlurLayerFade)
            )
        }
        // Every row below lies inside the 24 dp side padding; only the blurred image fills the
        // full width.
        Column(Modifier.fillMaxSize().padding(horizontal = 24.dp)) {
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onNavigateUp, modifier = Modifier.semantics { contentDescription = "返回" }) {
                    `ComposableSingletons$PlayerScreenKt$7`.INSTANCE.invoke(currentComposer, 0)
                }
                Text("正在播放", color = textColor, fontSize = 17.sp, modifier = Modifier.weight(1f))
                TextButton(onClick = ToggleQduanStyleClick(viewModel)) { Text("Q段", color = accent, fontWeight = FontWeight.Bold) }
                IconButton(onClick = { showStylePicker.value = true }) { Icon(Icons.Rounded.Palette, contentDescription = "播放器样式", tint = textColor) }
                // While a download runs, the icon is replaced by a ring. The ring's progress is a
                // lambda, so it is read when the ring draws and a changing value does not
                // recompose the whole bar.
                IconButton(onClick = ShowDownloadQualityClick(showDownloadQuality)) {
                    val dl = viewModel.downloadState
                    if (dl is MusicViewModel.DownloadState.Downloading) CircularProgressIndicator(progress = BlurBgBottomBarDownloadProgress(dl)::invoke, modifier = Modifier.size(24.dp), color = accent)
                    else Icon(Icons.Rounded.Download, contentDescription = "下载", tint = textColor)
                }
                IconButton(onClick = onOpenAiAudioEffect) { Icon(Icons.Rounded.GraphicEq, contentDescription = "AI音效", tint = accent) }
                // The Box wraps both the button and the menu so that DropdownMenu is anchored to
                // the button.
                Box {
                    IconButton(onClick = { showMore.value = true }, modifier = Modifier.semantics { contentDescription = "更多" }) { PlayerMoreIcon(textColor) }
                    DropdownMenu(expanded = showMore.value, onDismissRequest = { showMore.value = false }) {
                        // Each menu item first closes the menu and then acts. Setting carLyricMode
                        // makes PlayerScreen swap this whole body for CarLyricMode.
                        DropdownMenuItem(text = { Text("屏幕方向") }, onClick = { showMore.value = false; OrientationDialogOpener(showOrientationDialog)() })
                        DropdownMenuItem(text = { Text("车载歌词") }, onClick = { showMore.value = false; carLyricMode.value = true })
                        DropdownMenuItem(text = { Text("车载歌词设置") }, onClick = { showMore.value = false; CarLyricSettingsOpener(showCarLyricSettings)() })
                    }
                }
            }
            // weight(1f) gives the art area all the height left over by the fixed rows above and
            // below it.
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Lyrics, when on, replace any style's art. The else branch serves BLUR_BG; QISHUI
                // never reaches here because PlayerScreen routes it elsewhere.
                if (showLyrics.value) LyricsView(viewModel, Modifier.fillMaxSize().padding(vertical = 24.dp)) else when (style) {
                    PlayerStyle.IMMERSIVE_COVER -> ImmersiveCover(song)
                    PlayerStyle.MODERN -> ModernPager(viewModel, song, textColor)
                    PlayerStyle.VINYL -> VinylDisc(viewModel, song)
                    else -> {
                        // The square visualizer is drawn first. The cover, at 72% of the width and
                        // centred, covers its middle, so only the visualizer's outer part stays
                        // visible.
                        SquareAudioVisualizer(viewModel.isPlaying, accent.copy(alpha = 0.7f), Modifier.fillMaxWidth().aspectRatio(1f))
                        Cover(song, Modifier.fillMaxWidth(0.72f))
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    // With no song, both lines are empty text and the row keeps its place.
                    Text(song?.title.orEmpty(), color = textColor, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text(song?.artist.orEmpty(), color = textColor.copy(alpha = 0.7f), fontSize = 15.sp)
                }
                IconButton(onClick = { showLyrics.value = !showLyrics.value }) {
                    Icon(Icons.Rounded.Lyrics, contentDescription = "歌词", tint = if (showLyrics.value) accent else textColor)
                }
                // Liking and adding to a playlist are offered only when there is a current song.
                if (song != null) {
                    // Whether the song is a favourite is worked out by matching ids against
                    // viewModel.favorites on every recomposition.
                    val isFav = viewModel.favorites.any { it.id == song.id }
                    // IMMERSIVE_COVER has its own like action and icon; every other look shares
                    // toggleLikeAction and PlayerLikeIcon.
                    val toggleLike: () -> Unit = if (style == PlayerStyle.IMMERSIVE_COVER) ImmersiveCoverToggleLike(viewModel, song)::invoke else toggleLikeAction(viewModel, song)
                    IconButton(
                        onClick = toggleLike,
                        modifier = Modifier.semantics { contentDescription = if (isFav) "取消收藏" else "收藏" }
                    ) {
                        if (style == PlayerStyle.IMMERSIVE_COVER) ImmersiveCoverFavoriteIcon(isFav, textColor)() else PlayerLikeIcon(isFav, textColor)
                    }
                    IconButton(onClick = showAddToPlaylistAction(showAddToPlaylist)) { Icon(Icons.AutoMirrored.Rounded.PlaylistAdd, contentDescription = "添加到歌单", tint = textColor) }
                }
            }
            // The empty weighted Box pushes the quality button to the end of the row, leaving the
            // badge at the start.
            Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                QualityBadge(viewModel, accent)
                Box(Modifier.weight(1f))
                IconButton(onClick = showQualitySheetOpen(showQualitySheet), modifier = Modifier.semantics { contentDescription = "选择音质" }) { PlayerQualityIcon(textColor.copy(alpha = 0.7f)) }
            }
            // Only IMMERSIVE_COVER gets the draggable slider; the other looks get ThinProgressBar
            // with a faint white track.
            if (style == PlayerStyle.IMMERSIVE_COVER) ImmersiveSeekBar(viewModel, accent) else ThinProgressBar(viewModel, accent, textColor.copy(alpha = 0.2f))
            Row(
                Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The play-mode description depends on the modeNames entry for the current mode;
                // see the rule on modeNames.
                IconButton(onClick = TogglePlayModeAction(viewModel), modifier = Modifier.semantics { contentDescription = modeNames.getValue(viewModel.playMode) }) {
                    PlayModeIconContent(viewModel, textColor)()
                }
                // The previous, play/pause and next actions are the same for every look; only the
                // icons change. IMMERSIVE_COVER gets an accent previous icon, and BLUR_BG gets an
                // accent next icon.
                IconButton(onClick = ImmersiveCoverPlayPrevious(viewModel)::invoke, modifier = Modifier.semantics { contentDescription = "上一首" }) {
                    if (style == PlayerStyle.IMMERSIVE_COVER) ImmersiveCoverAccentIcon(accent)() else Icon(Icons.Rounded.SkipPrevious, null, tint = textColor)
                }
                IconButton(onClick = ImmersiveCoverTogglePlay(viewModel)::invoke, modifier = Modifier.semantics { contentDescription = if (viewModel.isPlaying) "暂停" else "播放" }) {
                    PlayerPlayPauseContent(viewModel, accent)()
                }
                IconButton(onClick = BlurBgPlayerPlayNext(viewModel)::invoke, modifier = Modifier.semantics { contentDescription = "下一首" }) {
                    if (style == PlayerStyle.BLUR_BG) BlurBgPlayerAccentIcon(accent)() else Icon(Icons.Rounded.SkipNext, null, tint = textColor)
                }
            }
        }
    }
}

/**
 * A square with rounded corners on a dark grey base. Its width comes from the caller's modifier:
 * 72% in BLUR_BG and 85% on the modern pager's first page.
 */
@Composable
private fun Cover(song: Song?, modifier: Modifier) {
    Box(modifier.aspectRatio(1f).clip(RoundedCornerShape(20.dp)).background(Color.DarkGray), contentAlignment = Alignment.Center) {
        // This is drawn before the image, so the image covers it once loaded.
        `ComposableSingletons$PlayerScreenKt$1`.INSTANCE.invoke(currentComposer, 0)
        AsyncImage(model = song?.coverUrl?.ifBlank { null }, contentDescription = song?.title, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
    }
}

// The cover edge to edge, fading out at its foot.
@Composable
private fun ImmersiveCover(song: Song?) {
    // The alpha starts at 0. Keying on song restarts the fade for each new song: snap to 0, then
    // fade to 1 over 600 ms. If the song changes mid-fade, that coroutine is cancelled and the new
    // one snaps back to 0.
    val coverAlpha = remember { Animatable(0f) }
    LaunchedEffect(song) { coverAlpha.snapTo(0f); coverAlpha.animateTo(1f, tween(600)) }
    AsyncImage(
        model = song?.coverUrl?.ifBlank { null }, contentDescription = "沉浸封面", contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize().graphicsLayer(ImmersiveCoverAlphaApply(coverAlpha.asState())::invoke).drawWithContent(ImmersiveCoverBrush::invoke)
    )
}

// A slider that follows the song and seeks where the drag ends.
@Composable
private fun ImmersiveSeekBar(viewModel: MusicViewModel, accent: Color) {
    val isDragging = remember { mutableStateOf(false) }
    // dragValue starts from the view model's progress at first composition; the collector launched
    // once below then updates it.
    val dragValue = remember { mutableFloatStateOf(viewModel.progress) }
    // Keyed on Unit, so the collector runs for as long as the slider stays composed.
    LaunchedEffect(Unit) { collectProgressWhileDragging(viewModel, isDragging, dragValue) }
    val seekStart = ImmersiveCoverSeekStart(viewModel, isDragging)
    // On a change, seekStart runs only while isDragging is false, and the new value is then
    // written to dragValue so the thumb follows the finger. When the drag ends, the seek end gets
    // dragValue's last value.
    Slider(
        value = dragValue.floatValue,
        onValueChange = { if (!isDragging.value) seekStart(); ImmersiveCoverDragValueSetter(dragValue)(it) },
        onValueChangeFinished = { ImmersiveCoverSeekEnd(viewModel, isDragging)(dragValue.floatValue) },
        colors = SliderDefaults.colors(thumbColor = accent, activeTrackColor = accent),
        modifier = Modifier.semantics { contentDescription = "进度" }
    )
}

// Three pages: the cover, the lyric, the song's details.
@Composable
private fun ModernPager(viewModel: MusicViewModel, song: Song?, textColor: Color) {
    // pageCount is given as a lambda; the when below maps page 0 to the cover, page 1 to the
    // lyrics and any other index to the details.
    val pagerState = rememberPagerState(pageCount = ModernPlayerPagerState)
    HorizontalPager(pagerState, Modifier.fillMaxSize().semantics { contentDescription = "三页播放器" }) { page ->
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (page) {
                0 -> Cover(song, Modifier.fillMaxWidth(0.85f))
                1 -> LyricsView(viewModel, Modifier.fillMaxSize())
                else -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(song?.album.orEmpty(), color = textColor, fontSize = 18.sp)
                    // Shows the song's platform and the quality currently selected in the view
                    // model, not a quality read from the song.
                    Text("${song?.platform.orEmpty()} · ${viewModel.selectedQuality.label}", color = textColor.copy(alpha = 0.7f))
                }
            }
        }
    }
}

// The disc turns while the song plays; the cover sits in its middle.
@Composable
private fun VinylDisc(viewModel: MusicViewModel, song: Song?) {
    // Each pass of the loop adds one full turn over 20 seconds at constant speed, then snaps the
    // angle back into 0–360 so it never grows. A pause cancels the effect mid-turn and leaves the
    // disc where it stopped. For example, paused at 135°, a resume animates from 135 to 495 and
    // then snaps back to 135.
    val angle = remember { Animatable(0f) }
    LaunchedEffect(viewModel.isPlaying) {
        while (viewModel.isPlaying) {
            angle.animateTo(angle.value + 360f, tween(20_000, easing = LinearEasing))
            angle.snapTo(angle.value % 360f)
        }
    }
    Box(Modifier.fillMaxSize().drawBehind(VinylBackgroundGlow), contentAlignment = Alignment.Center) {
        // rotate is applied before clip, so the cover in the middle turns with the disc.
        Box(
            Modifier.fillMaxWidth(0.85f).aspectRatio(1f).rotate(angle.value).clip(CircleShape).background(Color(0xFF0A0A0A))
                .semantics { contentDescription = "黑胶唱片" },
            contentAlignment = Alignment.Center
        ) {
            // The centre label is 62% of the disc's width and is drawn in the same way as Cover,
            // with the image on top.
            Box(Modifier.fillMaxWidth(0.62f).aspectRatio(1f).clip(CircleShape).background(Color.DarkGray), contentAlignment = Alignment.Center) {
                `ComposableSingletons$PlayerScreenKt$12`.INSTANCE.invoke(currentComposer, 0)
                AsyncImage(model = song?.coverUrl?.ifBlank { null }, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
            }
        }
    }
}
