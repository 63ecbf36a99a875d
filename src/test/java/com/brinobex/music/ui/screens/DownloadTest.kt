/*
 * Follows one downloaded song through the app against a StandIn backend. The song is played from
 * the hot chart and downloaded from the player in 无损 quality, then compared byte for byte with the
 * backend's audio, with its lyric file and notification checked. A second download shows the row
 * is replaced, and the song is then played from its file in 下载管理 and deleted through the confirm
 * dialog. PacedShadowAudioTrack advances playback with the clock so that the player is still
 * playing when checked. playUrlCache is emptied before and after so that URLs pointing at another
 * backend are never reused.
 */
package com.brinobex.music.ui.screens

import android.app.NotificationManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brinobex.music.AppContent
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.PacedShadowAudioTrack
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.viewmodel.MusicViewModel
import java.io.File
import java.net.URL
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
// Played at the clock's pace, so the song is still playing when the test looks.
@Config(shadows = [PacedShadowAudioTrack::class])
class DownloadTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun aSongDownloadedFromThePlayerIsListedPlayedFromItsFileAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            // Emptied first because play URLs cached by another test point at a server that is
            // gone.
            MusicApiService.playUrlCache.entries.clear()
            try {
                val viewModel = MusicViewModel(app)
                val dir = Files.createTempDirectory("downloads").toFile()
                // Set before the content is built so that downloads land in the temp dir and the
                // download manager shows its path.
                viewModel.changeDownloadDir(dir.path)
                Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                val player = MusicPlaybackServiceHelper.getPlayer(app)
                assertTrue(advanceUntil { viewModel.hotChartSongs.isNotEmpty() })
                val song = viewModel.hotChartSongs[0]
                viewModel.playPlaylist(viewModel.hotChartSongs, 0)
                assertTrue(advanceUntil { player.isPlaying })

                // The player's download button offers the qualities; 无损 comes as flac, the lyric beside it.
                compose.onAllNodesWithText(song.artist)[0].performClick()
                compose.onNodeWithText("正在播放").assertExists()
                // Waits until the feed has left the tree, so the 下载 description below matches only
                // the player's button.
                advanceUntil { compose.onAllNodesWithText("热歌榜").fetchSemanticsNodes().isEmpty() }
                compose.onNodeWithContentDescription("下载").performClick()
                compose.onNodeWithText("无损").performClick()
                assertTrue("${viewModel.downloadState}", advanceUntil { viewModel.downloadState is MusicViewModel.DownloadState.Success })
                // The file path is <dir>/<platform>/<artist> - <title>.flac.
                val file = File(dir, "${song.platform}/${song.artist} - ${song.title}.flac")
                // The same audio is fetched straight from the backend so the bytes can be
                // compared.
                val audio = URL("${backend.url}/api/audio?platform=${song.platform}&songId=${song.platformId}").readBytes()
                assertArrayEquals(audio, file.readBytes())
                // The lyric is saved beside the audio as LRC text with the same base name.
                assertEquals(song.lrcText, File(file.parentFile, "${song.artist} - ${song.title}.lrc").readText())
                // The notification follows the success state.
                val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
                // android.title is the extras key under which a notification's title is stored.
                assertTrue(advanceUntil { notifications.allNotifications.any { it.extras.getString("android.title") == "下载完成" } })
                // A second download of the song replaces its row (下载管理 keys its rows by file).
                compose.onNodeWithContentDescription("下载").performClick()
                compose.onNodeWithText("无损").performClick()
                assertTrue("${viewModel.downloadState}", advanceUntil { viewModel.downloadState is MusicViewModel.DownloadState.Success })
                // Still exactly one entry with the same absolute path, not two.
                assertEquals(listOf(file.absolutePath), viewModel.downloadedSongs.map { it.filePath })

                // The download manager lists it; a tap plays the file itself.
                compose.onNodeWithContentDescription("返回").performClick()
                advanceUntil { compose.onAllNodesWithText("正在播放").fetchSemanticsNodes().isEmpty() }
                var frames = 0
                // Used only as a delay of about 100 polls, so the screen can settle after leaving
                // the player.
                advanceUntil { ++frames > 100 }
                // The quick entries scroll sideways.
                compose.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("每日推荐")))[1].performTouchInput { swipeLeft() }
                advanceUntil { compose.onAllNodesWithText("下载管理").fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodesWithText("下载管理")[0].performClick()
                advanceUntil { compose.onAllNodesWithText(dir.path).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText(dir.path).assertExists()
                // Stopped first so that isPlaying turning true below can only come from the tap on
                // the downloaded row.
                player.stop()
                compose.onNodeWithText(song.title).performClick()
                assertTrue(advanceUntil { player.isPlaying })
                // The media item's URI is the local file, not the backend URL, so playback reads
                // the downloaded copy.
                assertEquals(android.net.Uri.fromFile(file), player.currentMediaItem?.localConfiguration?.uri)

                // Deleting asks first, then the file and the row are gone.
                compose.onNodeWithContentDescription("删除 ${song.title}").performClick()
                compose.onNodeWithText("删除下载").assertExists()
                // The text 删除 can match more than once, so filterToOne keeps only the dialog's
                // button.
                compose.onAllNodesWithText("删除").filterToOne(hasAnyAncestor(isDialog())).performClick()
                compose.waitForIdle()
                assertFalse(file.exists())
                compose.onNodeWithText("暂无下载").assertExists()
                // A new view model lists no downloads, so the removal was persisted as well.
                assertEquals(emptyList<MusicViewModel.DownloadedSong>(), MusicViewModel(app).downloadedSongs)
                player.stop()
            } finally {
                // URLs cached here point at this backend, gone after the test.
                MusicApiService.playUrlCache.entries.clear()
                System.clearProperty("music.backend.url")
            }
        }
    }
}
