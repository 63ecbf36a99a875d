/*
 * Maps a list index to a content type by applying contentType to the suggestion at that index.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

class SuggestionContentTypeLookup(
    private val contentType: (MusicViewModel.SearchSuggestion) -> Any?,
    private val items: List<MusicViewModel.SearchSuggestion>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
