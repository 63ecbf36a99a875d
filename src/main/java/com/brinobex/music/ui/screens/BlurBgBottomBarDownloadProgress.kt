/*
 * Wraps a captured download state as a no-argument supplier that returns its progress each time it
 * is called.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.functions.Function0

/** 下载进度 — (dlState as Downloading).progress (捕获 dlState) */
internal class BlurBgBottomBarDownloadProgress(
    private val dlState: MusicViewModel.DownloadState
) : Function0<Float> {
    /**
     * Precondition: dlState must be Downloading, or this cast throws ClassCastException.
     */
    override fun invoke(): Float = (dlState as MusicViewModel.DownloadState.Downloading).progress
}
