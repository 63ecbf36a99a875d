package com.brinobex.music.viewmodel

import android.os.Looper
import com.brinobex.music.StandIn
import com.brinobex.music.data.model.Song
import com.brinobex.music.ui.screens.buildShareUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {
    @After fun clear() {
        System.clearProperty("music.backend.url")
        System.clearProperty("music.platform.url")
    }

    private fun idleUntil(what: () -> String, done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for " + what())
    }

    @Test fun pagesMergeByPlatformAndIdAndEndOnAShortPage() {
        StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
            viewModel.searchLimit = 2
            viewModel.performOnlineSearch("周杰伦")
            idleUntil({ "page 1: ${viewModel.onlineResults}" }) { !viewModel.isSearching && viewModel.onlineResults.size == 2 }
            viewModel.loadMoreResults()
            idleUntil({ "page 2: ${viewModel.onlineResults}" }) { !viewModel.loadingMore && viewModel.onlineResults.size == 3 }
            // A page shorter than the limit ends the paging.
            assertEquals(false, viewModel.hasMoreResults)
            // The same page again adds nothing: songs are one by platform and id, the first kept in place.
            viewModel.currentPluginPage = 0
            viewModel.hasMoreResults = true
            viewModel.loadMoreResults()
            idleUntil({ "page 1 again" }) { viewModel.currentPluginPage == 1 && !viewModel.loadingMore }
            assertEquals(listOf("晴天", "七里香", "稻香"), viewModel.onlineResults.map { it.title })
            assertEquals(listOf("周杰伦"), viewModel.searchHistory)
        }
        // A backend that can't be reached is a failed search, not an empty one.
        System.setProperty("music.backend.url", "http://127.0.0.1:9")
        val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
        viewModel.performOnlineSearch("晴天")
        idleUntil({ "the error: ${viewModel.searchError}" }) { !viewModel.isSearching && viewModel.searchError != null }
        assertEquals("搜索失败: 无法连接服务器", viewModel.searchError)
    }

    @Test fun historyKeepsTheNewestFirstOnceAndIsStored() {
        val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
        listOf("晴天", "稻香", "晴天").forEach(viewModel::addSearchHistory)
        assertEquals(listOf("晴天", "稻香"), viewModel.searchHistory)
        assertEquals(listOf("晴天", "稻香"), MusicViewModel(RuntimeEnvironment.getApplication()).searchHistory)
        viewModel.clearSearchHistory()
        assertEquals(emptyList<String>(), MusicViewModel(RuntimeEnvironment.getApplication()).searchHistory)
    }

    @Test fun suggestionsComeOnlyForAQueryLeftAlone300Ms() {
        StandIn("Platform.java").use { platform ->
            System.setProperty("music.platform.url", platform.url)
            val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
            viewModel.updateSearchQuery("sh")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            viewModel.updateSearchQuery("七")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            // "sh" was replaced before its 300 ms ran out; "七" is not due yet.
            assertEquals(emptyList<MusicViewModel.SearchSuggestion>(), viewModel.searchSuggestions)
            idleUntil({ "suggestions: ${viewModel.searchSuggestions}" }) { viewModel.searchSuggestions.isNotEmpty() }
            assertEquals(listOf("七里香"), viewModel.searchSuggestions.map { it.keyword })
        }
    }

    @Test fun shareLinkEncodesEachValue() {
        System.setProperty("music.backend.url", "http://backend.test/")
        val song = Song(3, "Shape of You", "Ed Sheeran", platform = "qq", platformId = "a&b")
        assertEquals("http://backend.test/share?platform=qq&id=a%26b&title=Shape+of+You&artist=Ed+Sheeran", buildShareUrl(song))
    }
}
