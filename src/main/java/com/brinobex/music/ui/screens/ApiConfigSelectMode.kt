/*
 * Click handler bound to one mode string, which it passes to the view model's updateApiMode when
 * invoked.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class ApiConfigSelectMode (
    private val `$viewModel`: MusicViewModel,
    private val `$mode`: String
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        `$viewModel`.updateApiMode(`$mode`)
    }
}
