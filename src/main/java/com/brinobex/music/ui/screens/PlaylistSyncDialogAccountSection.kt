/*
 * Adds the current-account block to a column: a section heading, then a settings card whose
 * content is the account row, with colours and both states passed straight through.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class PlaylistSyncDialogAccountSection(
    private val accentColor: Color,
    private val labelPrimary: Color,
    private val successColor: Color,
    private val userIdState: MutableState<String>,
    private val subPageState: MutableState<String>,
    private val errorColor: Color,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p0: ColumnScope) {
        ModernSectionLabel("当前账号")
        ModernSettingsCard(
            null
        ) {
                // The content object is built and called at once inside the card's lambda, so its
                // composables become part of the card.
                PlaylistSyncDialogAccountCardContent(
                    accentColor, labelPrimary, successColor,
                    userIdState, subPageState, errorColor
                )()
        }
    }
}
