/*
 * Describes one sound-effect option: display strings, its EqPreset, an icon and a free flag
 * defaulting to false.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

internal data class SoundEffect(
    val name: String,
    val subtitle: String,
    val bannerDesc: String,
    val userCount: String,
    val preset: MusicViewModel.EqPreset,
    val icon: String,
    val isFree: Boolean = false
)
