/*
 * Draws a small delete icon that takes its tint from the supplied colour scheme; invoke is
 * @Composable, so it must be called during composition.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 说明：删除按钮图标内容。
 */
private class DeleteLabelContent(
    private val cs: ColorScheme
) {
    @Composable
    fun invoke() {
        // Sized at 16dp and tinted with the error colour at 40% alpha, so the icon stays muted;
        // the content description gives screen readers a label.
        Icon(
            Icons.Default.Delete,
            contentDescription = "删除",
            modifier = Modifier.size(16.dp),
            tint = cs.error.copy(alpha = 0.4f)
        )
    }
}
