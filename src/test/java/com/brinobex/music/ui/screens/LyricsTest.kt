/*
 * Checks lyrics end to end in two tests. The first plays 稻香 from a home search, then steps twice
 * with 下一首, checking lyric lines from each source. It then drags the lyric list: centring a line
 * seeks to that line's time, and dragging past the top seeks to 0. The second picks a floating
 * lyric colour and size under 更多设置 and checks that a newly built view model reads them back. Both
 * put the StandIn URLs into system properties and clear them in finally, while use closes each
 * StandIn.
 */
package com.brinobex.music.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import com.brinobex.music.AppContent
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.PacedShadowAudioTrack
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.viewmodel.MusicViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedShadowAudioTrack::class], qualifiers = "w411dp-h891dp")
class LyricsTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test fun searchedSongsFromKugouAndQqShowTheirLyricLinesAndDraggingToALineSeeksThere() {
        val app = RuntimeEnvironment.getApplication()
        // use closes each StandIn when its block ends, even after a failure; the inner platform
        // one closes first.
        StandIn("Backend.java").use { backend ->
            StandIn("Platform.java").use { platform ->
                System.setProperty("music.backend.url", backend.url)
                System.setProperty("music.platform.url", platform.url)
                // These caches are reached through MusicApiService itself, not an instance, so
                // entries from earlier tests can still be there. Clearing them makes this test
                // fetch again from the current platform.
                MusicApiService.playUrlCache.entries.clear()
                MusicApiService.lyricsCache.entries.clear()
                // Taken before the try so that finally can stop it.
                val player = MusicPlaybackServiceHelper.getPlayer(app)
                try {
                    val viewModel = MusicViewModel(app)
                    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
                    activity.setContent { AppContent(viewModel) }
                    assertTrue(advanceUntil { shows("搜索歌曲、歌手、专辑") })
                    compose.onNodeWithText("搜索歌曲、歌手、专辑").performClick()
                    // The search page's text field can appear a frame later, so the test waits for
                    // it before typing.
                    assertTrue(advanceUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() })
                    compose.onNode(hasSetTextAction()).performTextInput("周杰伦")
                    compose.onNodeWithText("搜索").performClick()
                    assertTrue(advanceUntil { shows("稻香") })

                    // A Kugou song: its lyric comes from Kugou's lyric search and KRC download.
                    compose.onNodeWithText("稻香").performClick()
                    assertTrue(advanceUntil { player.isPlaying })
                    // Back on Discover, the mini player opens the player.
                    activity.onBackPressedDispatcher.onBackPressed()
                    // Waits for the mini player, recognised by its 播放列表 button.
                    assertTrue(advanceUntil { compose.onAllNodes(hasContentDescription("播放列表")).fetchSemanticsNodes().isNotEmpty() })
                    // The mini player is the node carrying both the title and the artist text
                    // beside the 播放列表 button; tapping it opens the page that shows 正在播放.
                    compose.onNode(hasText("稻香") and hasText("周杰伦") and hasAnySibling(hasContentDescription("播放列表"))).performClick()
                    assertTrue(advanceUntil { shows("正在播放") })
                    compose.onNodeWithContentDescription("歌词").performClick()
                    assertTrue(advanceUntil { shows("对这个世界如果你有太多的抱怨") })

                    // Next in the list: a QQ Music song, its LRC from QQ's lyric API.
                    compose.onNodeWithContentDescription("下一首").performClick()
                    // Both lyric lines and running playback are required before moving on.
                    assertTrue(advanceUntil { shows("故事的小黄花") && shows("从出生那年就飘着") && player.isPlaying })
                    // Then 七里香, twelve lines. Dragging brings a line to the middle; letting go seeks to it.
                    compose.onNodeWithContentDescription("下一首").performClick()
                    // Waits until all twelve lines are loaded, the highlight is on index 1 and
                    // playback is running.
                    assertTrue(advanceUntil { viewModel.lyrics.size == 12 && viewModel.currentLyricIndex == 1 && player.isPlaying })
                    // Pausing stops the position moving, so after the drag it reflects only the
                    // seek.
                    compose.onNodeWithContentDescription("暂停").performClick()
                    assertTrue(advanceUntil { !player.isPlaying })
                    val lyrics = viewModel.lyrics
                    val top1 = compose.onNodeWithText(lyrics[1].text).fetchSemanticsNode().boundsInRoot.top
                    val lineHeight = compose.onNodeWithText(lyrics[2].text).fetchSemanticsNode().boundsInRoot.top - top1
                    // The current line starts at the middle: the seventh line's middle is 5.5 lines further down.
                    compose.onNodeWithText(lyrics[1].text).performTouchInput {
                        // A 600 ms swipe upwards. With a 40px line height, for example, the finger
                        // moves 220px plus 8dp.
                        swipe(center, center - Offset(0f, 5.5f * lineHeight + 8.dp.toPx()), 600)
                    }
                    assertTrue("at ${player.currentPosition}, not ${lyrics[6].timeMs}", advanceUntil { player.currentPosition in lyrics[6].timeMs..lyrics[6].timeMs + 100 })
                    assertTrue(advanceUntil { viewModel.currentLyricIndex == 6 })
                    var frames = 0
                    // advanceUntil only lets time pass here: the block turns true on its 101st
                    // call, and the result is ignored.
                    advanceUntil { ++frames > 100 }
                    // Dragged down past the first line, the first one stands in the middle.
                    compose.onNodeWithText(lyrics[6].text).performTouchInput { swipe(center, center + Offset(0f, 9 * lineHeight), 600) }
                    // Over-dragging must bring the position back to between 0 and 100 ms.
                    assertTrue("at ${player.currentPosition}, not 0", advanceUntil { player.currentPosition in 0L..100L })
                } finally {
                    // Runs even when an assertion fails, so later tests do not inherit playback or
                    // the backend and platform properties.
                    player.stop()
                    System.clearProperty("music.backend.url")
                    System.clearProperty("music.platform.url")
                }
            }
        }
    }

    // Tall enough that the whole Mine tab shows above the mini player and the bottom bar
    @Config(qualifiers = "h2400dp")
    @Test fun theFloatingLyricColourAndSizeChosenInMoreSettingsAreKept() {
        val app = RuntimeEnvironment.getApplication()
        StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            try {
                val viewModel = MusicViewModel(app)
                Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                compose.onNodeWithText("设置").performClick()
                // The row near the top, clear of the mini player and the bottom bar.
                val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                list.performScrollToNode(hasText("更多设置"))
                val top = compose.onNodeWithText("更多设置").fetchSemanticsNode().boundsInRoot.top
                // Scrolling by top − 100 leaves the 更多设置 row 100px below the top of the root.
                list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, top - 100f) }
                compose.onNodeWithText("更多设置").performClick()
                compose.onNodeWithText("悬浮歌词颜色").performClick()
                compose.onNodeWithText("青色").performClick()
                compose.onNodeWithText("悬浮歌词大小").performClick()
                compose.onNodeWithText("24 sp").performClick()
                // After picking, each row shows the chosen value.
                compose.onNodeWithText("青色").assertExists()
                compose.onNodeWithText("24 sp").assertExists()
                // The next start reads them back.
                val next = MusicViewModel(app)
                // 0xFF4DD0E1 is a Long literal; toInt keeps its 32 bits, so it compares with the
                // Int colour the view model holds.
                assertEquals(0xFF4DD0E1.toInt(), next.floatingLyricsColor)
                assertEquals(24, next.floatingLyricSize)
            } finally {
                System.clearProperty("music.backend.url")
            }
        }
    }
}
