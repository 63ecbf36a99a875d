/*
 * Loads four hot charts at the same time in the given scope and stores each one in its own view
 * model field.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.api.fetchAllHotChart
import com.brinobex.music.data.api.fetchKugouHotChart
import com.brinobex.music.data.api.fetchKuwoHotChart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private class ChartsLoad(
    private val viewModel: MusicViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // All four requests start before the first await, so they overlap instead of running one
        // after another.
        val hotDeferred = scope.async { MusicApiService.fetchAllHotChart() }
        val risingDeferred = scope.async { MusicApiService.fetchNeteaseHotChart() }
        val newDeferred = scope.async { MusicApiService.fetchKuwoHotChart() }
        val originalDeferred = scope.async { MusicApiService.fetchKugouHotChart() }
        // An exception from a fetch is rethrown by its await, so the fields after it keep their
        // old values.
        viewModel.hotChart = hotDeferred.await()
        viewModel.risingChart = risingDeferred.await()
        viewModel.newChart = newDeferred.await()
        viewModel.originalChart = originalDeferred.await()
    }
}
