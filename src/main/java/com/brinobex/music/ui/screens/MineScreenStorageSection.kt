/*
 * Renders the storage block: a labelled card with one cache row whose tap sets the caller-owned
 * showCacheDialog flag to true. No cache state is read here, so the row's subtitle is fixed.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep

@Composable
internal fun ColumnScope.StorageSection(
    showCacheDialog: MutableState<Boolean>,
) {
    ModernSectionLabel("存储")
    ModernSettingsCard {
        ModernSettingsRow(Icons.Default.DeleteSweep, "音乐缓存", "查看和清理本地缓存") { showCacheDialog.value = true }
    }
}
