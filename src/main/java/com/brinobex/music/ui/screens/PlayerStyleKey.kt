package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

// Every style entry shares the same content type.
private class PlayerStyleKey : Function1<MusicViewModel.PlayerStyle, String> {
    /**
     * Constant return lets all style rows share one reuse pool.
     */
    override fun invoke(it: MusicViewModel.PlayerStyle): String = "style"
}

// The style list's content type, one for all rows.
internal val PlayerStyleContentTypeSelector: (MusicViewModel.PlayerStyle) -> String = PlayerStyleKey()
