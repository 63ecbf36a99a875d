/*
 * Blanks the recovery QQ and password states, then sets subPage to "recover" so the recovery form
 * opens empty.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

// 忘记密码：清空找回表单并切换到找回页
internal fun ClearFieldsAction(
    recoverQq: MutableState<String>,
    recoverPassword: MutableState<String>,
    subPage: MutableState<String>,
) {
    recoverQq.value = ""
    recoverPassword.value = ""
    subPage.value = "recover"
}
