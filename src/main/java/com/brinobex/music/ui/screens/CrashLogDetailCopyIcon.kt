package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation.fw
import app.animation.w50

/**
 * Copy icon for the crash log detail; tint comes from cs.s so it follows the scheme.
 */
class CrashLogDetailCopyIcon(
    private val cs: fw,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Size 18.dp matches the clear icon so the toolbar actions line up.
        Icon(
            imageVector = w50.ac(),
            contentDescription = "复制",
            modifier = Modifier.size(18.dp),
            tint = cs.s,
        )
    }
}
