/*
 * Draws the heading row above the user's playlists as a composable for a ColumnScope slot: a 24dp
 * gap, a full-width row, then a 12dp gap. The row shows the current size of the view model's
 * userPlaylists next to the title. It has two tappable boxes that hand off to outside code. The
 * import box runs the supplied callback through a remembered wrapper, and the add box gets a
 * wrapper around the showCreatePlaylist state. The ColumnScope argument is never used.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

// Header row of the playlist section: icon, title, playlist count, import and create buttons.
internal class MineScreen45Content8(
    private val accentColor: Color,
    private val cs: ColorScheme,
    private val viewModel: MusicViewModel,
    private val cardColor: Color,
    private val subtleBorder: Color,
    private val onImportPlaylistClick: () -> Unit,
    private val showCreatePlaylist: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(e: ColumnScope) {
            Spacer(Modifier.height(24.dp))
            // The row spans the full width less 16dp on each side, and its children are centered
            // vertically so the 36dp boxes and the text share one midline.
            val fp = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            val r = Alignment.CenterVertically
            val l = accentColor
            val fw1 = cs
            val model = viewModel
            val l1 = cardColor
            val l2 = subtleBorder
            val gq = onImportPlaylistClick
            val mr = showCreatePlaylist
            Row(fp, verticalAlignment = r) {
                val fp1 = Modifier.size(36.0.dp)
                // The clip comes before the background, so the plain-rectangle fill is cut to the
                // 12dp rounded corners. Drawing the background first would leave square corners.
                val fp2 = fp1.clip(RoundedCornerShape(12.0.dp))
                val c2 = l.copy(alpha = 0.1f)
                val l3 = RectangleShape
                val fp3 = fp2.background(c2, l3)
                val m = Alignment.Center
                Box(fp3, contentAlignment = m) {
                    Icon(Icons.AutoMirrored.Filled.QueueMusic, null, Modifier.size(20.0.dp), tint = l)
                }
                Spacer(Modifier.width(12.0.dp))
                val o1 = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
                // Title text uses the theme style with a bold weight applied over it.
                Text("我的歌单", color = fw1.onBackground, style = o1)
                Spacer(Modifier.width(6.0.dp))
                // The count is read during composition, so the text reflects the list size at that
                // moment; for example, five playlists give "5" and an empty list gives "0".
                val s = model.userPlaylists.size.toString()
                val l4 = MaterialTheme.typography.bodySmall
                Text(s, color = fw1.onBackground.copy(alpha = 0.6f), style = l4)
                // This spacer takes all leftover width, pushing the two buttons to the end of the
                // row.
                Spacer(Modifier.weight(1.0f))
                // The border follows the background, so the 1dp outline is drawn over the fill at
                // the same 12dp radius.
                val fp4 = Modifier.size(36.0.dp).clip(RoundedCornerShape(12.0.dp)).background(l1, l3)
                    .border(1.0.dp, l2, RoundedCornerShape(12.0.dp))
                // The wrapper is keyed on the callback, so a new one is built only when a
                // different callback instance arrives.
                val gq1 = remember(gq) { MineScreenImportPlaylistClick(gq) }
                val fp5 = fp4.clickable(onClick = gq1)
                Box(fp5, contentAlignment = m) {
                    val cv = Icons.Default.Download
                    Icon(cv, null, Modifier.size(18.0.dp), tint = l)
                }
                Spacer(Modifier.width(8.0.dp))
                // Unlike the import box's card fill and border, the create box uses the full
                // accent color as its fill and a white icon.
                val fp6 = Modifier.size(36.0.dp).clip(RoundedCornerShape(12.0.dp)).background(l, l3)
                // With no key, this wrapper is built once while the call stays in composition and
                // keeps the state object it was first given.
                val gq2 = remember { MineScreenCreatePlaylistClick(mr) }
                val fp7 = fp6.clickable(onClick = gq2)
                Box(fp7, contentAlignment = m) {
                    val cv1 = Icons.Default.Add
                    val d2 = Color.White
                    Icon(cv1, null, Modifier.size(18.0.dp), tint = d2)
                }
            }
            Spacer(Modifier.height(12.0.dp))
        }
}
