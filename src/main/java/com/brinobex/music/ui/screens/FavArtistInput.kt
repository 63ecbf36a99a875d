/*
 * Wraps a MutableState<String> in a String callback, so each edit replaces the favourite artist
 * text; the factory returns it as a lambda.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

/**
 * 说明：收藏歌手输入更新回调。
 */
private class FavArtistInput(
    private val favArtist: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        favArtist.value = value
    }
}

internal fun favArtistInput(favArtist: MutableState<String>): (String) -> Unit = FavArtistInput(favArtist)
