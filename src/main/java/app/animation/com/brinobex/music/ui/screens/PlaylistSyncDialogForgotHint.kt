package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.d
import app.animation.ad1
import app.animation.b00
import app.animation.cp1
import app.animation.e71
import app.animation.fp0
import app.animation.g00
import app.animation.w73
import kotlin.jvm.internal.Lambda

internal class PlaylistSyncDialogForgotHint(
    private val labelPrimary: Long,
    private val labelSecondary: Long,
) : Lambda<Unit>(3), Function3<e71, b00, Int, Unit> {

    override fun invoke(p0: e71, p1: b00, p2: Int) {
        if ((p2 and 0x51) == 16) {
            val composer = p1 as g00
            if (composer.ag()) {
                composer.au()
                return
            }
        }
        val modifier = cp1.b
        val horizontalPadding = 20f
        a.e(d.h(modifier, horizontalPadding), p1)
        val titleSize = ad1.L(28)
        val titleWeight = fp0.q
        val titleLetterSpacing = ad1.K(-0.4)
        w73.b("找回密码", a.v(modifier, horizontalPadding, 0.0f, 2), labelPrimary, titleSize, null, titleWeight, null,
            titleLetterSpacing, null, null, 0L, 0, false, 0, 0, null, null, p1, 12782646, 0, 130896)
        val subtitleSize = ad1.L(13)
        w73.b("通过注册时填写的QQ号找回", a.v(modifier, horizontalPadding, 0.0f, 2), labelSecondary, subtitleSize,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 3126, 0, 131056)
        a.e(d.h(modifier, 24f), p1)
    }
}
