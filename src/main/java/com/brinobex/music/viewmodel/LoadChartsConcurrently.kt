/*
 * Starts four chart fetches in parallel inside one coroutine scope, then stores each result in its
 * chart field. If any fetch throws, coroutineScope cancels the rest and rethrows, and the fields
 * assigned after the failing await stay unchanged.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.api.fetchAllHotChart
import com.brinobex.music.data.api.fetchKugouHotChart
import com.brinobex.music.data.api.fetchKuwoHotChart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun MusicViewModel.loadChartsConcurrently() = coroutineScope {
    val hot = async { MusicApiService.fetchAllHotChart() }
    val rising = async { MusicApiService.fetchNeteaseHotChart() }
    val kuwo = async { MusicApiService.fetchKuwoHotChart() }
    val kugou = async { MusicApiService.fetchKugouHotChart() }

    // All four requests are already running before the first await, so the total wait is about the
    // time of the slowest one.
    hotChart = hot.await()
    risingChart = rising.await()
    newChart = kuwo.await()
    originalChart = kugou.await()
}
