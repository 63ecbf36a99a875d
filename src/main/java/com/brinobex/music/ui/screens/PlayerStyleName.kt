package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

/**
 * Key is the enum name, so each style gets a distinct stable key across recompositions.
 */
private class PlayerStyleName : Function1<MusicViewModel.PlayerStyle, String> {
    override fun invoke(it: MusicViewModel.PlayerStyle): String = it.name
}

// The style list's key: the style's name.
internal val PlayerStyleKeySelector: (MusicViewModel.PlayerStyle) -> String = PlayerStyleName()
