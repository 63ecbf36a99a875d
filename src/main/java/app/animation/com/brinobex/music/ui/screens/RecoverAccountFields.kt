package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.d
import app.animation.a5
import app.animation.ad1
import app.animation.b00
import app.animation.cp1
import app.animation.d52
import app.animation.fi
import app.animation.fu2
import app.animation.g00
import app.animation.lq
import app.animation.mr1
import app.animation.pi
import app.animation.po
import app.animation.qw
import app.animation.s21
import app.animation.ud
import app.animation.v12
import app.animation.vz
import app.animation.vz1
import app.animation.w73
import app.animation.wd1
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class RecoverAccountFields(
    private val accentColor: Long,
    private val labelTertiary: Long,
    private val recoverQqState: mr1,
    private val recoverPasswordState: mr1,
    private val viewModel: MusicViewModel,
    private val scope: CoroutineScope,
    private val subPageState: mr1,
) : Lambda<Unit>(2), Function2<b00, Int, Unit> {

    override fun invoke(p0: b00, p1: Int) {
        if ((p1 and 0xb) == 2) {
            val skipComposer = p0 as g00
            if (skipComposer.ag()) {
                skipComposer.au()
                return
            }
        }
        val modifier = cp1.b
        val padding = 16f
        val columnModifier = a.t(modifier, padding)
        val composer = p0 as g00

        composer.az(-483455358)
        val columnMeasurePolicy = qw.a(pi.c_3, a5.t, composer)
        composer.az(-1323940314)
        val columnKeyHash = composer.ap
        val columnLocalMap = composer.p()
        val nodeFactory = vz.b
        val columnContent = androidx.compose.ui.layout.a.i(columnModifier)
        if (composer.a !is fi) {
            wd1.az()
            throw NullPointerException()
        }
        composer.bc()
        if (composer.ao) {
            composer.o(nodeFactory)
        } else {
            composer.bo()
        }
        ad1.I0(composer, columnMeasurePolicy, vz.e)
        ad1.I0(composer, columnLocalMap, vz.d)
        val setKeyHash = vz.f
        if (composer.ao || !po.h(composer.ap(), columnKeyHash)) {
            ud.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        vz1.m(0, columnContent, fu2(composer), composer, 2058660585)

        // QQ number field.
        val recoverQq = MineScreenKt.playlistSyncDialogRecoverQq(recoverQqState)
        val qqModifier = d.f(modifier, 1.0f)
        val qqKeyboardOptions = s21(3, 0, 27)
        composer.az(-1897429205)
        var onQqChange: Any? = composer.ap()
        val empty = a5.y
        if (onQqChange === empty) {
            onQqChange = RecoverQqInput(recoverQqState)
            composer.bl(onQqChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onQqChangeAction = onQqChange as Function1<String, Unit>
        composer.t(false)
        val singletons = `ComposableSingletons$MineScreenKt`.INSTANCE
        v12.a(recoverQq, onQqChangeAction, qqModifier, false, false, null,
            singletons.`getLambda_24$app_release`(), singletons.`getLambda_25$app_release`(), null, null,
            null, null, null, false, null, qqKeyboardOptions, null, true, 0, 0, null, null, null, composer, 14156208,
            12779520, 0, 8224568)
        val fieldSpacing = 12f
        a.e(d.h(modifier, fieldSpacing), composer)

        // New password field.
        val recoverPassword = MineScreenKt.playlistSyncDialogRecoverPassword(recoverPasswordState)
        val passwordModifier = d.f(modifier, 1.0f)
        val passwordTransformation = d52()
        val passwordKeyboardOptions = s21(8, 0, 27)
        composer.az(-1897428455)
        var onPasswordChange: Any? = composer.ap()
        if (onPasswordChange === empty) {
            onPasswordChange = RecoverPasswordInput(recoverPasswordState)
            composer.bl(onPasswordChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onPasswordChangeAction = onPasswordChange as Function1<String, Unit>
        composer.t(false)
        v12.a(recoverPassword, onPasswordChangeAction, passwordModifier, false, false, null,
            singletons.`getLambda_26$app_release`(), singletons.`getLambda_27$app_release`(), null,
            null, null, null, null, false, passwordTransformation, passwordKeyboardOptions, null, true, 0, 0, null,
            null, null, composer, 14156208, 12779520, 0, 8208184)
        a.e(d.h(modifier, padding), composer)

        ad1.c(RecoverAccountClick(viewModel, scope, recoverQqState, recoverPasswordState, subPageState),
            d.f(modifier, 1.0f), false, null, lq.a(accentColor, 0L, 0L, composer, 14), null, null, null, null,
            singletons.`getLambda_28$app_release`(), composer, 805306416, 492)
        w73.b("• 输入注册时填写的QQ号\n• 设置新密码后即可用ID+新密码登录\n• 系统会返回您的ID",
            null, labelTertiary, ud.d(modifier, fieldSpacing, composer, 12), null, null, null, 0L, null, null,
            ad1.L(18), 0, false, 0, 0, null, null, composer, 3078, 6, 130034)
        ud.y(composer, false, true, false, false)
    }
}
