/*
 * Renders the lyric settings card as five rows, each showing a current value and, on tap, passing
 * true to the setter for its own dialog flag. The three color names arrive precomputed from the
 * caller, while both font sizes are read from the view model on each composition.
 * LyricColorSection wraps the section in a Column and invokes it with that ColumnScope.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ColorLens
import androidx.compose.material.icons.filled.FormatColorText
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.material.icons.filled.Palette
import com.brinobex.music.viewmodel.MusicViewModel

private class LyricSettingsSection(
    private val currentColorName: String,
    private val curHighlightName: String,
    private val curNormalName: String,
    private val viewModel: MusicViewModel,
    private val showLyricColorDialog: MutableState<Boolean>,
    private val showCurrentColorDialog: MutableState<Boolean>,
    private val showNormalColorDialog: MutableState<Boolean>,
    private val showLyricFontSizeDialog: MutableState<Boolean>,
    private val showLyricSizeDialog: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The scope parameter only satisfies the section lambda type; the body never references it.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        ModernSectionLabel("歌词")
        ModernSettingsCard {
            ModernSettingsRow(Icons.Default.Palette, "悬浮歌词颜色", currentColorName) { setShowLyricColorDialog(showLyricColorDialog, true) }
            ModernSettingsDivider()
            ModernSettingsRow(Icons.Default.ColorLens, "歌词高亮颜色", curHighlightName) { setShowCurrentColorDialog(showCurrentColorDialog, true) }
            ModernSettingsDivider()
            ModernSettingsRow(Icons.Default.FormatColorText, "歌词普通颜色", curNormalName) { setShowNormalColorDialog(showNormalColorDialog, true) }
            ModernSettingsDivider()
            // A lyricFontSize of zero or below means no custom size and shows the 17 sp default
            // label; for example, 20 shows "20 sp" and 0 shows the default.
            ModernSettingsRow(Icons.Default.FormatSize, "播放器歌词大小", if (viewModel.lyricFontSize > 0) "${viewModel.lyricFontSize} sp" else "默认 (17 sp)") { setShowLyricFontSizeDialog(showLyricFontSizeDialog, true) }
            ModernSettingsDivider()
            // Floating size has no default case: any value, zero included, is shown with an sp
            // suffix.
            ModernSettingsRow(Icons.Default.FormatSize, "悬浮歌词大小", "${viewModel.floatingLyricSize} sp") { setShowLyricSizeDialog(showLyricSizeDialog, true) }
        }
    }
}

// The name SettingsDialogContent calls this section by.
@Composable
internal fun LyricColorSection(
    currentColorName: String,
    curHighlightName: String,
    curNormalName: String,
    viewModel: MusicViewModel,
    showLyricColorDialog: MutableState<Boolean>,
    showCurrentColorDialog: MutableState<Boolean>,
    showNormalColorDialog: MutableState<Boolean>,
    showLyricFontSizeDialog: MutableState<Boolean>,
    showLyricSizeDialog: MutableState<Boolean>,
) {
    Column { LyricSettingsSection(currentColorName, curHighlightName, curNormalName, viewModel, showLyricColorDialog, showCurrentColorDialog, showNormalColorDialog, showLyricFontSizeDialog, showLyricSizeDialog).invoke(this) }
}
