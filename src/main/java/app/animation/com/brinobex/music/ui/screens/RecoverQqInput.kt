package com.brinobex.music.ui.screens

import app.animation.c03
import app.animation.mr1
import kotlin.jvm.internal.Lambda

internal class RecoverQqInput(private val recoverQqState: mr1) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(p0: String) {
        // Keep digits only, at most 20 of them.
        MineScreenKt.setPlaylistSyncDialogRecoverQq(recoverQqState, c03.cz(20, p0.filter { it.isDigit() }))
    }
}
