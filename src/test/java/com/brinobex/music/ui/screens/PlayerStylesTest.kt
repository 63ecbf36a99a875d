/*
 * Covers the full player's optional parts against backend servers started from Backend.java and
 * Platform.java. It checks the style picker and its 汽水 card swipe, liking and quality choices, the
 * orientation setting and the car lyrics view with its font size. It also checks that style and
 * quality persist across models, and that the quality sheet lists an LX plugin's own qualities.
 * Each UI test loads the hot chart, plays it from index 0 and opens the player through the mini
 * player before it acts.
 */
package com.brinobex.music.ui.screens

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.brinobex.music.AppContent
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.PacedShadowAudioTrack
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.api.MusicApiConfig.Quality
import com.brinobex.music.data.LocalStorage
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.LyricLine
import com.brinobex.music.viewmodel.MusicViewModel
import com.brinobex.music.viewmodel.MusicViewModel.PlayerStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Played at the clock's pace, so a song is still the playing one when the test looks.
@Config(shadows = [PacedShadowAudioTrack::class])
@RunWith(RobolectricTestRunner::class)
class PlayerStylesTest {
    /**
     * An empty rule: each test builds its own activity and sets the content on it.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun thePickedStyleShowsItsPiecesAndTheLikeAndQualityChoicesReachTheModel() {
        val app = RuntimeEnvironment.getApplication()
        StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            try {
                val viewModel = MusicViewModel(app)
                Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                // At least three chart songs are needed, since songs[2] is the one played after
                // the quality change.
                assertTrue(advanceUntil { viewModel.hotChartSongs.size >= 3 })
                val songs = viewModel.hotChartSongs
                viewModel.playPlaylist(songs, 0)
                // The first node with the artist is the mini player's, and tapping it opens the
                // full player.
                compose.onAllNodesWithText(songs[0].artist)[0].performClick()
                // Waits for the chart title to leave the tree, so the player's buttons are the
                // only matches below.
                advanceUntil { compose.onAllNodesWithText("热歌榜").fetchSemanticsNodes().isEmpty() }

                compose.onNodeWithContentDescription("播放器样式").performClick()
                compose.onNodeWithText("选择播放器样式").assertExists()
                compose.onNodeWithText("汽水").performClick()
                // Picking 汽水 in the sheet sets the model's style directly.
                assertEquals(PlayerStyle.QISHUI, viewModel.playerStyle)
                // The 汽水 track card: swiping it down turns to the next song.
                compose.onNodeWithContentDescription("歌曲卡片").performTouchInput { swipeDown(durationMillis = 600) }
                assertEquals(songs[1], viewModel.currentSong)

                compose.onNodeWithContentDescription("收藏").performClick()
                // The like goes to the song now playing, songs[1], which the swipe reached, not
                // the first song.
                assertEquals(songs[1], viewModel.favorites.first())
                // After liking, the same button is described as 取消收藏.
                compose.onNodeWithContentDescription("取消收藏").assertExists()

                compose.onNodeWithContentDescription("选择音质").performClick()
                compose.onNodeWithText("无损").performClick()
                assertEquals(Quality.LOSSLESS, viewModel.selectedQuality)
                compose.onNodeWithContentDescription("下一首").performClick()
                val next = songs[2]
                // The next song's play url is fetched at the chosen quality, which shows up as a
                // lossless key in the url cache built from platform and platformId.
                assertTrue(advanceUntil { MusicApiService.playUrlCache.entries.containsKey("p:${next.platform}:${next.platformId}:lossless") })

                // Q段 leaves the 汽水 style for the one before it.
                compose.onNodeWithText("Q段").performClick()
                // BLUR_BG is the style in effect before 汽水 was picked, since the model starts with
                // it.
                assertEquals(PlayerStyle.BLUR_BG, viewModel.playerStyle)
                // 更多 is a button of the BLUR_BG player, so its presence shows that style is drawn.
                compose.onNodeWithContentDescription("更多").assertExists()
                MusicPlaybackServiceHelper.getPlayer(app).stop()
            } finally {
                System.clearProperty("music.backend.url")
            }
        }
    }

    @Test fun theOrientationChoiceHoldsAndCarLyricsFollowTheSungLineAtTheChosenSize() {
        val app = RuntimeEnvironment.getApplication()
        StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            try {
                val viewModel = MusicViewModel(app)
                // The activity is kept so its requested orientation can be read after the choice.
                val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
                activity.setContent { AppContent(viewModel) }
                assertTrue(advanceUntil { viewModel.hotChartSongs.size >= 3 })
                viewModel.playPlaylist(viewModel.hotChartSongs, 0)
                compose.onAllNodesWithText(viewModel.hotChartSongs[0].artist)[0].performClick()
                advanceUntil { compose.onAllNodesWithText("热歌榜").fetchSemanticsNodes().isEmpty() }

                compose.onNodeWithContentDescription("更多").performClick()
                compose.onNodeWithText("屏幕方向").performClick()
                compose.onNodeWithText("横屏").performClick()
                assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
                // The choice is both applied to the activity and stored under the name LANDSCAPE.
                assertEquals("LANDSCAPE", LocalStorage.loadScreenOrientation())
                compose.onNodeWithText("完成").performClick()

                compose.onNodeWithContentDescription("更多").performClick()
                compose.onNodeWithText("车载歌词").performClick()
                // The song's own lyric arrives through the pipeline; these lines take its place, and the sung one follows the player.
                assertTrue(advanceUntil { viewModel.lyrics.isNotEmpty() })
                // The third line's translation stands on its own line under the same time.
                viewModel.lyrics = listOf(LyricLine(0, "第一行"), LyricLine(5_000, "第二行"), LyricLine(10_000, "第三行"), LyricLine(10_000, "Line three"))
                // Seeking to 5000 ms puts the player on 第二行, the line that starts there, so the
                // index becomes 1.
                viewModel.seekToLyric(5_000)
                assertTrue(advanceUntil { viewModel.currentLyricIndex == 1 })
                compose.onNodeWithText("第二行").assertExists()
                // The translation shares 第三行's time of 10000 ms but still appears as its own text
                // node.
                compose.onNodeWithText("Line three").assertExists()
                compose.onNodeWithContentDescription("车载歌词设置").performClick()
                // SetProgress hands the slider 40, which is stored as the integer 40.
                compose.onNodeWithContentDescription("字体大小").performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
                assertEquals(40, LocalStorage.loadCarLyricFontSize())
                compose.onNodeWithText("完成").performClick()
                compose.onNodeWithContentDescription("退出车载歌词").performClick()
                // Leaving car lyrics returns to the player, whose 更多 button is back.
                compose.onNodeWithContentDescription("更多").assertExists()
                MusicPlaybackServiceHelper.getPlayer(app).stop()
            } finally {
                System.clearProperty("music.backend.url")
            }
        }
    }

    /**
     * Needs no backend, because it calls the model directly: the default is BLUR_BG, and style and
     * quality set on one model are read back by a second.
     */
    @Test fun styleAndQualityOutliveTheModelAndQduanReturnsToTheStyleBeforeIt() {
        val app = RuntimeEnvironment.getApplication()
        val first = MusicViewModel(app)
        assertEquals(PlayerStyle.BLUR_BG, first.playerStyle)
        first.changePlayerStyle(PlayerStyle.VINYL)
        first.setQuality(Quality.HIRES)
        // Toggling from VINYL enters 汽水, and toggling again returns to VINYL, the style held
        // before it.
        first.toggleQduanStyle()
        assertEquals(PlayerStyle.QISHUI, first.playerStyle)
        first.toggleQduanStyle()
        assertEquals(PlayerStyle.VINYL, first.playerStyle)
        // A new model on the same application reads the stored style and quality.
        val second = MusicViewModel(app)
        assertEquals(PlayerStyle.VINYL, second.playerStyle)
        assertEquals(Quality.HIRES, second.selectedQuality)
        // A style picked while in 汽水 is where Q段 leads back to.
        second.changePlayerStyle(PlayerStyle.QISHUI)
        second.changePlayerStyle(PlayerStyle.MODERN)
        second.toggleQduanStyle()
        // After MODERN was picked while in 汽水, two toggles go out to 汽水 and back to MODERN.
        second.toggleQduanStyle()
        assertEquals(PlayerStyle.MODERN, second.playerStyle)
    }

    // The LX plugin mode: the sheet lists the qualities the song's plugin gives (the platform serves no flac).
    @Suppress("OPT_IN_USAGE")
    @Test fun inThePluginModeTheQualitySheetListsWhatTheSongsPluginGives() {
        val app = RuntimeEnvironment.getApplication()
        StandIn("Backend.java").use { backend ->
            StandIn("Platform.java").use { platform ->
                System.setProperty("music.backend.url", backend.url)
                try {
                    val viewModel = MusicViewModel(app)
                    // Runs the import, selection and search on the main dispatcher as one
                    // coroutine, and the test then advances the clock until it completes.
                    val found = GlobalScope.async(Dispatchers.Main) {
                        viewModel.importLxPluginFromUrl("${platform.url}/lx/test-source.js").getOrThrow()
                        // Points the single imported plugin at the platform key kg before
                        // searching.
                        viewModel.updateLxSelection(viewModel.lxPlugins.single().id, "kg")
                        viewModel.testLxSearch("周杰伦").getOrThrow().single()
                    }
                    assertTrue(advanceUntil { found.isCompleted })
                    // getCompleted is valid only once the coroutine has completed, which
                    // advanceUntil has just confirmed.
                    val song = found.getCompleted()
                    Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                    compose.onNodeWithText("设置").performClick()
                    viewModel.playPlaylist(listOf(song), 0)
                    compose.onAllNodesWithText(song.artist)[0].performClick()
                    compose.onNodeWithContentDescription("选择音质").performClick()
                    // The sheet's header names the platform and counts the qualities the plugin
                    // offers, here 2.
                    assertTrue(advanceUntil { compose.onAllNodesWithText("酷狗音乐 · 共 2 档可选").fetchSemanticsNodes().isNotEmpty() })
                    compose.onNodeWithText("标准").performClick()
                    // Choosing 标准 from the plugin's list sets the model's quality to STANDARD.
                    assertEquals(Quality.STANDARD, viewModel.selectedQuality)
                    MusicPlaybackServiceHelper.getPlayer(app).stop()
                } finally {
                    System.clearProperty("music.backend.url")
                }
            }
        }
    }
}
