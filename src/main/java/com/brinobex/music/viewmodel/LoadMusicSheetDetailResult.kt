/*
 * Loads music sheet info from a plugin by id and source from raw JSON, with fixed 15_000L.
 */
package com.brinobex.music.viewmodel

internal suspend fun loadMusicSheetDetailResult(
    viewModel: MusicViewModel,
    pluginId: String,
    source: String,
    rawJson: String
) = viewModel.lxPluginManager.getMusicSheetInfo(pluginId, source, rawJson, 15_000L)
