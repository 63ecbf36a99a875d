/*
 * Loads search suggestions after a 300 ms debounce and drops them if the search text changed in
 * the meantime. Errors produce an empty list.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.lxsdk.LxSdkTipSearch

private suspend fun MusicViewModel.loadSearchSuggestions(query: String) {
    kotlinx.coroutines.delay(300)
    // Clears old suggestions when the query is blank or has been superseded.
    if (query.isBlank() || query != searchQuery) {
        searchSuggestions = emptyList(); return
    }
    val suggestions = try {
        LxSdkTipSearch.search(query)
    } catch (e: Exception) {
        emptyList<String>()
    }
    // Checked again because the network call may finish after the user has typed more.
    if (query == searchQuery) {
        searchSuggestions = suggestions.map { MusicViewModel.SearchSuggestion(it) }
    }
}

internal suspend fun MusicViewModel.loadSuggestionsFor(query: String) = loadSearchSuggestions(query)
