/*
 * Copies the view model's debug log lines to the clipboard as one text block, then shows a toast
 * that confirms the copy.
 */
package com.brinobex.music.ui.screens

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class ApiConfigCopyLogs (
    private val `$clipboardManager`: ClipboardManager,
    private val `$viewModel`: MusicViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Lines are joined with newlines and no trailing one, so the entries a and b become a, a
        // newline, then b.
        `$clipboardManager`.setText(AnnotatedString(`$viewModel`.lxDebugLogs.joinToString("\n")))
        `$viewModel`.showToast("已复制日志")
    }
}
