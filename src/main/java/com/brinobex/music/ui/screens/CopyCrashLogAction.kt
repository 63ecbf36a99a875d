/*
 * Copies a crash log entry's full content to the clipboard as an AnnotatedString. It then shows a
 * short Toast through the given Context to confirm the copy.
 */
package com.brinobex.music.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.brinobex.music.data.CrashLogEntry

class CopyCrashLogAction(
    private val clipboardManager: ClipboardManager,
    private val entry: CrashLogEntry,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        clipboardManager.setText(AnnotatedString(entry.content))
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }
}
