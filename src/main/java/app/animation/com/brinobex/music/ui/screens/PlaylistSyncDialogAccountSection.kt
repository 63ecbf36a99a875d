package com.brinobex.music.ui.screens

import app.animation.ad1
import app.animation.b00
import app.animation.e71
import app.animation.g00
import app.animation.mr1
import kotlin.jvm.internal.Lambda

internal class PlaylistSyncDialogAccountSection(
    private val accentColor: Long,
    private val labelPrimary: Long,
    private val successColor: Long,
    private val userIdState: mr1,
    private val subPageState: mr1,
    private val errorColor: Long,
) : Lambda<Unit>(3), Function3<e71, b00, Int, Unit> {

    override fun invoke(p0: e71, p1: b00, p2: Int) {
        if ((p2 and 0x51) == 16) {
            val composer = p1 as g00
            if (composer.ag()) {
                composer.au()
                return
            }
        }
        MineScreenKt.ModernSectionLabel("当前账号", p1, 6)
        MineScreenKt.ModernSettingsCard(
            null,
            ad1.ce(
                p1, -1381597256,
                PlaylistSyncDialogAccountCardContent(
                    accentColor, labelPrimary, successColor,
                    userIdState, subPageState, errorColor
                )
            ),
            p1, 48, 1
        )
    }
}
