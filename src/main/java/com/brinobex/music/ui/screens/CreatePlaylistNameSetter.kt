/*
 * Wraps a Compose MutableState<String> in a String callback, so each text change overwrites the
 * held playlist name; the factory returns it as a plain lambda.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

/**
 * 说明：创建歌单名称输入更新回调。
 */
private class CreatePlaylistNameSetter(
    private val nameDelegate: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        nameDelegate.value = value
    }
}

internal fun createPlaylistNameSetter(nameDelegate: MutableState<String>): (String) -> Unit = CreatePlaylistNameSetter(nameDelegate)
