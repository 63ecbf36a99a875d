package com.brinobex.music.viewmodel

/**
 * 按平台、关键词和页码经插件搜索。
 */
internal suspend fun searchByPluginResults(model: MusicViewModel, platform: String, keyword: String, page: Int) =
    model.searchByPlugin(platform, keyword, page)
