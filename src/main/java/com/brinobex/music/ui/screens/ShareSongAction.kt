/*
 * Closes the bottom sheet and builds a multi-line text with the song's title, artist, optional
 * album, platform and share link. It sends that text through a system share chooser, with the
 * title line also set as the subject.
 */
package com.brinobex.music.ui.screens

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.Song

internal class ShareSongAction(
    private val showBottomSheet: MutableState<Boolean>,
    private val context: Context,
    private val song: Song,
) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = false
        val song = song
        val shareText =
            buildString {
                append("我正在听「${song.title}」\n")
            append("歌手：${song.artist}\n")
                // An empty album leaves its line out rather than printing an empty label.
                if (song.album.isNotEmpty()) {
                    append("专辑：${song.album}\n")
                }
                append("来源：${song.platform}\n")
                append("\n在线听歌：${buildShareUrl(song)}")
            }
        val sendIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
                putExtra(Intent.EXTRA_SUBJECT, "我正在听「${song.title}」")
            }
        // Wrapping the intent in a chooser lets the user pick the target app each time instead of
        // using a default handler.
        context.startActivity(Intent.createChooser(sendIntent, "分享到"))
    }
}
