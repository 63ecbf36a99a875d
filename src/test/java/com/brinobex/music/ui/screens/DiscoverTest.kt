/*
 * Runs the whole app against StandIn backend and platform servers and checks the discover feed.
 * Charts come from the backend, covers are filled in from the platforms, and the new-songs list
 * shows its rank. A tap plays the chart from that song, and the ranking tab shows merged boards
 * ahead of the hot chart. idleUntil pumps the main looper because loading is asynchronous. Both
 * URL properties are cleared after the test so that later tests never reach closed servers.
 */
package com.brinobex.music.ui.screens

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brinobex.music.AppContent
import com.brinobex.music.StandIn
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.viewmodel.MusicViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class DiscoverTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun clear() {
        System.clearProperty("music.backend.url")
        System.clearProperty("music.platform.url")
    }

    /**
     * Polls up to 400 times, idling the main looper and sleeping 50 ms each time, so it gives up
     * after about 20 seconds. what is only evaluated on timeout, so the error shows the state at
     * that moment.
     */
    private fun idleUntil(what: () -> String, done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for " + what())
    }

    @Test fun feedShowsTheStandInsChartsAndATapPlaysTheChartFromThatSong() {
        StandIn("Backend.java").use { backend ->
            StandIn("Platform.java").use { platform ->
                System.setProperty("music.backend.url", backend.url)
                System.setProperty("music.platform.url", platform.url)
                // Covers found in an earlier test (kept in memory) point at that test's platform stand-in.
                (MusicApiService::class.java.getDeclaredField("songCovers").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
                val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
                Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                // Charts come from the backend; covers are filled in afterwards from the platforms (or from
                // the cover cache, which an earlier test's platform stand-in may have filled).
                idleUntil({ "charts with covers: ${viewModel.hotChartSongs.map { it.coverUrl }} ${viewModel.newSongs.size} ${viewModel.banners.map { it.imageUrl }}" }) {
                    // All four conditions are needed. Charts arrive before their covers, so
                    // checking the size alone would pass too early.
                    viewModel.hotChartSongs.size == 10 && viewModel.hotChartSongs.all { "/cover/" in it.coverUrl } &&
                        viewModel.newSongs.isNotEmpty() && viewModel.banners.count { it.imageUrl.isNotBlank() } == 5
                }
                assertEquals(listOf("孤勇者", "晴天", "七里香"), viewModel.hotChartSongs.take(3).map { it.title })
                assertEquals(listOf("Counting Stars", "孤勇者", "起风了"), viewModel.newSongs.map { it.title })
                compose.onNodeWithText("热歌榜").assertExists()
                // The node with a vertical scroll range is the feed list. Scrolling it composes
                // the 新歌速递 section so that its rows can be found.
                compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("新歌速递"))
                // Its first row's rank reads 1.
                compose.onNode(hasText("Counting Stars") and hasText("1")).assertExists()
                // Scrolled back to the top so that the hot-chart row is composed again before the
                // tap.
                compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToIndex(0)

                // The hot-chart row comes before the hot-search board, so its card is the first "晴天".
                compose.onAllNodesWithText("晴天")[0].performClick()
                // The whole chart becomes the queue, and index 1 is 晴天, its second song.
                assertEquals(viewModel.hotChartSongs, viewModel.currentPlaylist)
                assertEquals(1, viewModel.currentIndex)

                // 排行榜: the platforms' boards (LX SDK) first, merged in board order without repeats.
                compose.onNodeWithText("排行榜").performClick()
                idleUntil({ "the boards above the hot chart" }) {
                    val song = compose.onAllNodesWithText("Counting Stars").fetchSemanticsNodes().firstOrNull()
                    val chart = compose.onAllNodesWithText("热歌榜").fetchSemanticsNodes().firstOrNull()
                    // Passes once the song shows and the hot chart is either gone or lower on
                    // screen.
                    song != null && (chart == null || song.boundsInRoot.top < chart.boundsInRoot.top)
                }
                compose.onAllNodesWithText("Counting Stars")[0].performClick()
                // Worked order: the boards' songs 4, 5, 6 come first, then 1, 2, 3, then 8 before
                // 7, with no id repeated.
                assertEquals(listOf(4L, 5L, 6L, 1L, 2L, 3L, 8L, 7L, 9L, 10L), viewModel.currentPlaylist.map { it.id })
                assertEquals("Counting Stars", viewModel.currentSong?.title)
            }
        }
    }
}
