package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.ColorScheme

/**
 * Copy icon for the crash log detail; tint comes from cs.onSurfaceVariant so it follows the scheme.
 */
class CrashLogDetailCopyIcon(
    private val cs: ColorScheme,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Size 18.dp matches the clear icon so the toolbar actions line up.
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = "复制",
            modifier = Modifier.size(18.dp),
            tint = cs.onSurfaceVariant,
        )
    }
}
