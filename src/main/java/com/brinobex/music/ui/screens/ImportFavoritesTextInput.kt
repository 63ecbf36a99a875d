/*
 * Wraps a MutableState<String> in a String callback, so each edit replaces the whole import text;
 * the factory returns it typed as a lambda.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

/**
 * 说明：导入收藏文本输入更新回调。
 */
private class ImportFavoritesTextInput(
    private val importFavoritesText: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        importFavoritesText.value = value
    }
}

internal fun importFavoritesTextInput(importFavoritesText: MutableState<String>): (String) -> Unit = ImportFavoritesTextInput(importFavoritesText)
