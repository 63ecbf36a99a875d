/*
 * Imports one local WAV tagged 晴天 that has neither a cover nor a lyric, plays it, and checks that
 * it takes the cover and lyric of a matching song found through the platform StandIn. Only the
 * platform StandIn is started, with its URL in music.platform.url. The lyric cache is cleared
 * first, so the lyric has to be fetched in this run. The file comes from
 * LocalMusicTest.writeTaggedWav, and it goes through the same folder dialog as that test.
 */
package com.brinobex.music.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.brinobex.music.AppContent
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.viewmodel.MusicViewModel
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class MissingCoverAndLyricsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun aLocalSongWithoutCoverOrLyricGetsThoseOfItsMatchOnThePlatforms() {
        val app = RuntimeEnvironment.getApplication()
        val dir = Files.createTempDirectory("music").toFile()
        // The helper writes only the title, artist and album tags, so the file has no cover and no
        // lyric of its own.
        LocalMusicTest.writeTaggedWav(java.io.File(dir, "01.wav"), "晴天", "周杰伦", "叶惠美")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        StandIn("Platform.java").use { platform ->
            System.setProperty("music.platform.url", platform.url)
            MusicApiService.lyricsCache.entries.clear()
            try {
                val viewModel = MusicViewModel(app)
                Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                compose.onNodeWithText("本地").performClick()
                compose.onNodeWithContentDescription("导入文件夹").performClick()
                compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement(dir.path)
                compose.onNodeWithText("导入").performClick()
                // The folder holds a single file, so the scan must report exactly 1 new song.
                assertTrue(advanceUntil { compose.onAllNodesWithText("扫描完成，新增 1 首").fetchSemanticsNodes().isNotEmpty() })
                // The library may hold an earlier test's 晴天 too: either one does.
                compose.onAllNodesWithText("晴天").onFirst().performClick()

                // The file has neither: QQ Music's 晴天 (tx is searched first) gives its cover and its lyric.
                assertTrue(advanceUntil { viewModel.currentSong?.coverUrl == "${platform.url}/cover/qq/97773.png" })
                // The playlist entry at currentIndex must equal currentSong, so the new cover
                // reached the playlist too and not only the current song.
                assertEquals(viewModel.currentSong, viewModel.currentPlaylist[viewModel.currentIndex])
                // A line of the matched song's lyric must appear in lyrics.
                assertTrue(advanceUntil { viewModel.lyrics.any { it.text == "故事的小黄花" } })
            } finally {
                // Stopped in finally, so the next test starts with an idle player whatever
                // happened here.
                MusicPlaybackServiceHelper.getPlayer(app).stop()
                System.clearProperty("music.platform.url")
            }
        }
    }
}
