/*
 * Puts the sync status under a section label inside a settings card, handing its captured state
 * and colours on to SyncStateLambda.
 */
package com.brinobex.music.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class SyncStateSection(
    private val currentState: com.brinobex.music.data.PlaylistSyncManager.SyncState,
    private val accentColor: Color,
    private val labelSecondary: Color,
    private val successColor: Color,
    private val errorColor: Color
) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope) {
            ModernSectionLabel("同步状态")
            // SyncStateLambda is built and invoked inside the card content each time it composes,
            // so the card always shows the currentState this section holds.
            ModernSettingsCard(
                content = {
                    SyncStateLambda(
                        currentState, accentColor, labelSecondary, successColor, errorColor
                    )()
                }
            )
    }
}
