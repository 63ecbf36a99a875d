/*
 * Searches one source through LxSdkSearchManager with the view model's QUALITY_DETECT_KEYWORD, the
 * argument 1, and lxTimeoutMs.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.lxsdk.LxSdkSearchManager

internal suspend fun searchForQualityDetection(viewModel: MusicViewModel, source: String) =
    LxSdkSearchManager.search(source, viewModel.QUALITY_DETECT_KEYWORD, 1, viewModel.lxTimeoutMs)
