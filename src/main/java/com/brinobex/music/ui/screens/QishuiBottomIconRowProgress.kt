package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

/** Download progress provider; expects dlState to be Downloading. */
internal class QishuiBottomIconRowProgress(
    val dlState: MusicViewModel.DownloadState,
) : Lambda<Float>(0), Function0<Float> {
    /**
     * Throws ClassCastException if dlState is not Downloading, so only call it while downloading.
     */
    override fun invoke(): Float = (dlState as MusicViewModel.DownloadState.Downloading).progress
}
