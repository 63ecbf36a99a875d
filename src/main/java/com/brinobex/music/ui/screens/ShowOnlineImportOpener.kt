/*
 * No-argument callback that sets the online import flag to true, which opens the online import
 * dialog.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

/**
 * 说明：打开在线导入弹窗动作。
 */
private class ShowOnlineImportOpener(
    private val showOnlineImport: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showOnlineImport.value = true
    }
}
