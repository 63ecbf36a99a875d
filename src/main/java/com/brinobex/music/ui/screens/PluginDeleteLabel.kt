/*
 * Draws the delete icon for a plugin row, wrapped in a composable function object that
 * PluginDeleteIcon calls inline.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ColorScheme

private class PluginDeleteLabel(private val colors: ColorScheme) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tint is colors.onSurfaceVariant at 0.4 alpha, which softens the icon next to the
        // label text.
        Icon(Icons.Default.Delete, contentDescription = "删除", modifier = Modifier.padding(16.dp), tint = colors.onSurfaceVariant.copy(alpha = 0.4f))
    }
}

/**
 * Creates a fresh wrapper on every call and invokes it at once, so the icon is emitted in the
 * caller's composition with 16 dp padding.
 */
@Composable
internal fun PluginDeleteIcon(colors: ColorScheme) = PluginDeleteLabel(colors).invoke()
