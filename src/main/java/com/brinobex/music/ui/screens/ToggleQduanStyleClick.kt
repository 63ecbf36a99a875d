package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

/** Toggles the player style through the view model. */
internal class ToggleQduanStyleClick(
    val viewModel: MusicViewModel,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The new style is decided by the view model, not here.
     */
    override fun invoke() { viewModel.toggleQduanStyle() }
}
