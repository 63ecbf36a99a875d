/*
 * Reads the view model's progress on each call, so callers get the value at invocation time, not
 * at construction.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

internal class ProgressProvider(private val viewModel: MusicViewModel) : () -> Float {
    override fun invoke(): Float {
        return viewModel.progress
    }
}
