/*
 * Composable content for the clear button in the crash log list. It draws an 18dp DeleteSweep icon
 * tinted with the supplied accentColor, and a fixed content description labels it for
 * accessibility services.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep

class CrashLogListClearIcon(
    private val accentColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.DeleteSweep,
            contentDescription = "清空",
            modifier = Modifier.size(18.dp),
            tint = accentColor,
        )
    }
}
