/*
 * Wraps a MutableState<String> in a String callback, so each edit replaces the favourite title
 * text; the factory returns it as a lambda.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

/**
 * 说明：收藏标题输入更新回调。
 */
private class FavTitleInput(
    private val favTitle: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        favTitle.value = value
    }
}

internal fun favTitleInput(favTitle: MutableState<String>): (String) -> Unit = FavTitleInput(favTitle)
