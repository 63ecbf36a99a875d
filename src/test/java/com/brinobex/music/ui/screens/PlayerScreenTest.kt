/*
 * Checks, against a backend started from Backend.java, that tapping the mini player opens the full
 * player. It also checks that the play-mode button steps LOOP → SINGLE → SHUFFLE → LOOP, that 下一首
 * moves to the next chart song, and that AI音效 opens its panel.
 */
package com.brinobex.music.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brinobex.music.AppContent
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.viewmodel.MusicViewModel
import com.brinobex.music.viewmodel.MusicViewModel.PlayMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun theMiniPlayerOpensThePlayerWhoseModeButtonCyclesLoopSingleShuffle() {
        val app = RuntimeEnvironment.getApplication()
        // The backend's url is set as a system property only inside the block and is cleared in
        // finally, so later tests never see it.
        StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            try {
                val viewModel = MusicViewModel(app)
                Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                // advanceUntil reports whether the condition came true; the test needs at least
                // three chart songs before it can build a queue.
                assertTrue(advanceUntil { viewModel.hotChartSongs.size >= 3 })
                viewModel.playPlaylist(viewModel.hotChartSongs, 0)
                val first = viewModel.hotChartSongs[0]
                // The mini player's song opens the player; it shows the same song.
                compose.onAllNodesWithText(first.artist)[0].performClick()
                compose.onNodeWithText("正在播放").assertExists()
                // Waits until the chart title 热歌榜 has left the tree, so the player is the only
                // screen whose buttons can match below.
                advanceUntil { compose.onAllNodesWithText("热歌榜").fetchSemanticsNodes().isEmpty() }
                // Each mode button is described by the current mode, so clicking 列表循环 switches to
                // SINGLE and its description then becomes 单曲循环.
                compose.onNodeWithContentDescription("列表循环").performClick()
                assertEquals(PlayMode.SINGLE, viewModel.playMode)
                compose.onNodeWithContentDescription("单曲循环").performClick()
                assertEquals(PlayMode.SHUFFLE, viewModel.playMode)
                compose.onNodeWithContentDescription("随机播放").performClick()
                assertEquals(PlayMode.LOOP, viewModel.playMode)
                // Back in LOOP, next from index 0 lands on index 1 of the same chart queue.
                compose.onNodeWithContentDescription("下一首").performClick()
                assertEquals(viewModel.hotChartSongs[1], viewModel.currentSong)
                compose.onNodeWithText(viewModel.hotChartSongs[1].title).assertExists()
                compose.onNodeWithContentDescription("AI音效").performClick()
                compose.onNodeWithText("AI调音大师").assertExists()
                // Stops the shared player so playback does not carry into later tests.
                MusicPlaybackServiceHelper.getPlayer(app).stop()
            } finally {
                System.clearProperty("music.backend.url")
            }
        }
    }
}
