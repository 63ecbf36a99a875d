/*
 * Wraps a MutableState<String> in a String callback, so each edit replaces the online import URL.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

/**
 * 说明：在线导入 URL 输入更新回调。
 */
private class OnlineUrlInput(
    private val onlineUrl: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onlineUrl.value = value
    }
}
