package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.db.AlbumGroup
import com.brinobex.music.data.db.ArtistGroup
import java.util.Locale

// The album and artist rows of the local-music screen, drawn as the given
// LocalMusicScreenKt$AlbumList/ArtistList$1$invoke$$inlined$items$default$4 draw them (those stay
// out of the build, see build-exclude.txt).

/** An album: a rounded tile with the album icon, its name, "artist · N 首", an arrow, a divider. */
@Composable
fun AlbumRow(album: AlbumGroup, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    GroupRow(
        onClick = onClick,
        tileColor = colors.primaryContainer,
        tile = { Icon(Icons.Filled.Album, contentDescription = null, modifier = Modifier.size(24.dp), tint = colors.onPrimaryContainer) },
        title = album.name,
        subtitle = album.artist + " · " + album.songCount + " 首"
    )
}

/** An artist: a rounded tile with the name's first letter, its name, "N 首歌曲 · M 张专辑", an arrow, a divider. */
@Composable
fun ArtistRow(artist: ArtistGroup, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val initial = artist.name.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: "?"
    GroupRow(
        onClick = onClick,
        tileColor = colors.secondaryContainer,
        tile = { Text(initial, color = colors.onSecondaryContainer, fontSize = 20.sp, fontWeight = FontWeight.Bold) },
        title = artist.name,
        subtitle = artist.songCount.toString() + " 首歌曲 · " + artist.albumCount + " 张专辑"
    )
}

@Composable
private fun GroupRow(onClick: () -> Unit, tileColor: androidx.compose.ui.graphics.Color, tile: @Composable () -> Unit, title: String, subtitle: String) {
    val colors = MaterialTheme.colorScheme
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)).background(tileColor), contentAlignment = Alignment.Center) { tile() }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = colors.onBackground, fontSize = 15.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(subtitle, color = colors.onBackground.copy(alpha = 0.5f), fontSize = 12.sp)
        }
        Icon(Icons.Filled.ChevronRight, contentDescription = null, tint = colors.onBackground.copy(alpha = 0.3f))
    }
    HorizontalDivider(color = colors.onBackground.copy(alpha = 0.1f))
}
