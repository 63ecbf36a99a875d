/*
 * Click handler that tells the view model to clear its debug log list at once, with no
 * confirmation step.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class ApiConfigClearLogs (
    private val `$viewModel`: MusicViewModel
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        `$viewModel`.clearLxLogs()
    }
}
