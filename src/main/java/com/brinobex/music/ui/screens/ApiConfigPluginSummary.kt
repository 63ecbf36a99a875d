/*
 * Draws the inside of a row: an extension icon, a small gap and a label that sums up the imported
 * plugins. The label reads the view model's plugin list and enabled checks each time this function
 * runs, so it shows whatever they hold at that moment.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

internal class ApiConfigPluginSummary (
    private val `$viewModel`: MusicViewModel
) {
    @Composable
    operator fun invoke(
        rowScope: RowScope
    ) {
        // A null contentDescription marks the icon as decorative because the text beside it
        // carries the meaning.
        Icon(Icons.Default.Extension, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        // An empty list gives the not-imported label. Otherwise the label shows the total and how
        // many pass isPluginEnabled, so 3 plugins with 2 enabled show 3 and 2.
        Text(when {
            `$viewModel`.lxPlugins.isEmpty() -> "管理插件 · 未导入"
            else -> "管理插件 · ${`$viewModel`.lxPlugins.size} 个插件 · ${`$viewModel`.lxPlugins.count { `$viewModel`.isPluginEnabled(it.id) }} 个启用"
        })
    }
}
