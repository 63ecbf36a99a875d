/*
 * Closes the quality dialog, turns the detected quality's lxKey into an app Quality and starts a
 * download of the song at that quality.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.api.MusicApiConfig.Quality
import com.brinobex.music.data.lx.LxPluginEngine.DetectedQuality
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

internal class DownloadQualityAction(
    private val showDownloadQuality: MutableState<Boolean>,
    private val dq: DetectedQuality,
    private val viewModel: MusicViewModel,
    private val song: Song,
) : () -> Unit {
    override fun invoke() {
        showDownloadQuality.value = false
        // Matching is exact. "hires" and "flac24bit" both give HIRES, while "FLAC" or any key not
        // listed falls back to EXHIGH.
        val quality =
            when (dq.lxKey) {
                "master" -> Quality.JYMASTER
                "atmos_plus" -> Quality.JYEFFECT
                "atmos" -> Quality.SKY
                "hires" -> Quality.HIRES
                "flac24bit" -> Quality.HIRES
                "320k" -> Quality.EXHIGH
                "flac" -> Quality.LOSSLESS
                "128k" -> Quality.STANDARD
                else -> Quality.EXHIGH
            }
        viewModel.downloadSongWithQuality(song, quality)
    }
}
