/*
 * Closes the bottom sheet, builds the song's link with buildShareUrl, copies it to the system
 * clipboard as plain text and confirms with a short toast.
 */
package com.brinobex.music.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.Song

internal class CopyShareLinkAction(
    private val showBottomSheet: MutableState<Boolean>,
    private val song: Song,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = false
        val shareUrl = buildShareUrl(song)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first string is only the clip's label; the copied text is the share URL alone.
        clipboard.setPrimaryClip(ClipData.newPlainText("分享链接", shareUrl))
        Toast.makeText(context, "链接已复制", Toast.LENGTH_SHORT).show()
    }
}
