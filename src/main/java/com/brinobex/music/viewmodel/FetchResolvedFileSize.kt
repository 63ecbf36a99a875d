/*
 * Gets a resolved URL's file size from LxPluginEngine, passing along the resolved headers.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.lx.LxPluginEngine

internal suspend fun fetchResolvedFileSize(
    resolvedUrl: String,
    resolvedHeaders: Map<String, String>
) = LxPluginEngine.fetchFileSize(resolvedUrl, resolvedHeaders)
