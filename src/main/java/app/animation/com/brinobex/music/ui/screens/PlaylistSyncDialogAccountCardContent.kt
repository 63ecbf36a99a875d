package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.d
import app.animation.a5
import app.animation.ad1
import app.animation.b00
import app.animation.bc1
import app.animation.cp1
import app.animation.fi
import app.animation.fp0
import app.animation.fu2
import app.animation.g00
import app.animation.ij2
import app.animation.io
import app.animation.mr1
import app.animation.pi
import app.animation.po
import app.animation.pu0
import app.animation.qj2
import app.animation.qw
import app.animation.ud
import app.animation.uv
import app.animation.vz
import app.animation.vz1
import app.animation.w73
import app.animation.wd1
import app.animation.z20
import kotlin.jvm.internal.Lambda

internal class PlaylistSyncDialogAccountCardContent(
    private val accentColor: Long,
    private val labelPrimary: Long,
    private val successColor: Long,
    private val userIdState: mr1,
    private val subPageState: mr1,
    private val errorColor: Long,
) : Lambda<Unit>(2), Function2<b00, Int, Unit> {

    override fun invoke(p0: b00, p1: Int) {
        // Skip when nothing changed since the last composition.
        if ((p1 and 0xb) == 2) {
            val skipComposer = p0 as g00
            if (skipComposer.ag()) {
                skipComposer.au()
                return
            }
        }
        val modifier = cp1.b
        val rowModifier = a.u(d.f(modifier, 1.0f), 16f, 14f)
        val verticalAlignment = a5.r
        val composer = p0 as g00

        // Row: avatar, account text, action button.
        composer.az(693286680)
        val rowMeasurePolicy = qj2.a(pi.a, verticalAlignment, composer)
        composer.az(-1323940314)
        val rowKeyHash = composer.ap
        val rowLocalMap = composer.p()
        val nodeFactory = vz.b
        val rowContent = androidx.compose.ui.layout.a.i(rowModifier)
        val validApplier = composer.a is fi
        if (!validApplier) {
            wd1.az()
            throw NullPointerException()
        }
        composer.bc()
        if (composer.ao) {
            composer.o(nodeFactory)
        } else {
            composer.bo()
        }
        val setMeasurePolicy = vz.e
        ad1.I0(composer, rowMeasurePolicy, setMeasurePolicy)
        val setLocalMap = vz.d
        ad1.I0(composer, rowLocalMap, setLocalMap)
        val setKeyHash = vz.f
        if (composer.ao || !po.h(composer.ap(), rowKeyHash)) {
            ud.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        vz1.m(0, rowContent, fu2(composer), composer, 2058660585)

        // Round avatar with an icon in the middle.
        val avatarModifier = androidx.compose.foundation.a.d(
            androidx.compose.ui.draw.a.c(d.n(modifier, 36f), ij2.a), accentColor, z20.l)
        val centerAlignment = a5.m
        composer.az(733328855)
        val boxMeasurePolicy = io.c(centerAlignment, false, composer)
        composer.az(-1323940314)
        val boxKeyHash = composer.ap
        val boxLocalMap = composer.p()
        val boxContent = androidx.compose.ui.layout.a.i(avatarModifier)
        if (!validApplier) {
            wd1.az()
            throw NullPointerException()
        }
        composer.bc()
        if (composer.ao) {
            composer.o(nodeFactory)
        } else {
            composer.bo()
        }
        ad1.I0(composer, boxMeasurePolicy, setMeasurePolicy)
        ad1.I0(composer, boxLocalMap, setLocalMap)
        if (composer.ao || !po.h(composer.ap(), boxKeyHash)) {
            ud.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        boxContent.invoke(fu2(composer), composer, 0)
        composer.az(2058660585)
        val icon = wd1.ar()
        val iconTint = uv.d
        pu0.a(icon, null, d.n(modifier, 20f), iconTint, composer, 3504, 0)
        ud.y(composer, false, true, false, false)
        a.e(d.q(modifier, 12f), composer)

        if (!(1.0f > 0.0)) {
            val message = ud.j("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        val weightElement = LayoutWeightElement(bc1.c(1.0f, Float.MAX_VALUE), true)

        // Column with the account id and the login state.
        composer.az(-483455358)
        val columnMeasurePolicy = qw.a(pi.c_3, a5.t, composer)
        composer.az(-1323940314)
        val columnKeyHash = composer.ap
        val columnLocalMap = composer.p()
        val columnContent = androidx.compose.ui.layout.a.i(weightElement)
        if (!validApplier) {
            wd1.az()
            throw NullPointerException()
        }
        composer.bc()
        if (composer.ao) {
            composer.o(nodeFactory)
        } else {
            composer.bo()
        }
        ad1.I0(composer, columnMeasurePolicy, setMeasurePolicy)
        ad1.I0(composer, columnLocalMap, setLocalMap)
        if (composer.ao || !po.h(composer.ap(), columnKeyHash)) {
            ud.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        vz1.m(0, columnContent, fu2(composer), composer, 2058660585)
        w73.b(vz1.j("ID: ", MineScreenKt.playlistSyncDialogUserId(userIdState)), null, labelPrimary, ad1.L(16), null,
            fp0.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        w73.b("已登录", null, successColor, ad1.L(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 3462, 0, 131058)
        ud.y(composer, false, true, false, false)

        composer.az(-1897451647)
        var onClick: Any? = composer.ap()
        if (onClick === a5.y) {
            onClick = `MineScreenKt$PlaylistSyncDialog$1$1$2$1$1$1$3$1`(userIdState, subPageState)
            composer.bl(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickAction = onClick as Function0<Unit>
        composer.t(false)
        ad1.x(onClickAction, null, false, null, null, null, null, null, null,
            ad1.ce(composer, -551840201, `MineScreenKt$PlaylistSyncDialog$1$1$2$1$1$1$4`(errorColor)), composer,
            805306374, 510)
        ud.y(composer, false, true, false, false)
    }
}
