/*
 * Runs the app against StandIn platform and NetEase servers to check playlists from outside the
 * app. The first test imports by link from settings: an unknown id shows the error and adds
 * nothing, while a share text holding a link imports the playlist with its songs and opens it. The
 * second test walks the playlist square's tabs, loads a detail list page by page with 加载更多, saves
 * it to the user's playlists and plays a song from another list. Both URL properties are cleared
 * after each test.
 */
package com.brinobex.music.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.brinobex.music.AppContent
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.viewmodel.MusicViewModel
import org.junit.After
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
@Config(qualifiers = "h1000dp")
class ExternalPlaylistsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun clear() {
        System.clearProperty("music.platform.url")
        System.clearProperty("music.netease.url")
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Advances in 20 ms steps for up to 20 seconds. Asserting the result makes a timeout fail
        // with a message naming what was awaited.
        assertTrue("timed out waiting for $what", advanceUntil(stepMs = 20, timeoutMs = 20_000) { done() })
    }

    /**
     * onAllNodes lets zero or several matches answer without throwing.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test fun importByLinkOpensTheImportedPlaylistAndAnUnknownOneShowsTheError() {
        StandIn("Platform.java").use { platform ->
            System.setProperty("music.platform.url", platform.url)
            val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
            compose.onNodeWithText("设置").performClick()
            val list = compose.onNode(hasScrollAction())
            // Scrolling to the node only brings it somewhere into view, so the list is then moved
            // to put the entry at a fixed place.
            list.performScrollToNode(hasText("从文本导入歌单"))
            val top = compose.onNodeWithText("从文本导入歌单").fetchSemanticsNode().boundsInRoot.top
            // ScrollBy with top - 100 brings the entry's top to 100 px below the root's top. For
            // example, a top at 900 scrolls by 800.
            list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, top - 100f) }
            compose.onNodeWithText("从文本导入歌单").performClick()
            compose.onNodeWithText("如何获取歌单链接？").assertExists()

            val field = compose.onNode(hasSetTextAction())
            // The platform server does not know id 404404, so this import fails.
            field.performTextInput("https://music.163.com/#/playlist?id=404404")
            compose.onNodeWithText("导入").performClick()
            waitFor("the error") { shows("获取歌单失败，请检查链接是否正确") }
            // A failed import leaves the user's playlists empty.
            assertEquals(emptyList<Any>(), viewModel.userPlaylists)

            // A share text holding the link: the playlist becomes mine, with its songs, and opens.
            field.performTextClearance()
            // The link is found inside the surrounding share text, and its extra userid parameter
            // does not stop the id from being read.
            field.performTextInput("分享云音乐精选创建的歌单「华语金曲」: https://music.163.com/playlist?id=2829883282&userid=1 (来自@网易云音乐)")
            compose.onNodeWithText("导入").performClick()
            // 7首 is the song count shown on the opened playlist's page.
            waitFor("the imported playlist's page") { shows("7首") }
            val imported = viewModel.userPlaylists.first()
            assertEquals("华语金曲", imported.name)
            assertEquals(listOf("孤勇者", "起风了", "晴天", "七里香", "海阔天空", "See You Again", "平凡之路"), imported.songs.map { it.title })
            // The cover URL points at the platform server, so it came from the fetched playlist.
            assertTrue(imported.coverUrl.startsWith(platform.url))
            compose.onNodeWithText("华语金曲").assertExists()
        }
    }

    @Test fun squarePlaylistsOpenLoadMorePlayAndSaveToMine() {
        StandIn("Platform.java").use { platform ->
            StandIn("NeteaseApi.java").use { netease ->
                System.setProperty("music.platform.url", platform.url)
                System.setProperty("music.netease.url", netease.url)
                val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
                Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                compose.onNodeWithText("每日推荐").performClick()
                // 精选: NetEase's high-quality playlists, most played first.
                waitFor("the high-quality playlists") { shows("经典粤语") }
                assertEquals(listOf("华语金曲", "精选好歌", "经典粤语"), viewModel.squareItems.map { it.name })
                // 排行榜: NetEase's top lists; 推荐: the four platforms' own recommendations; 最新: a platform's song lists.
                compose.onNodeWithText("排行榜").performClick()
                waitFor("the top lists") { shows("热歌榜") }
                compose.onNodeWithText("推荐").performClick()
                waitFor("the recommendations") { shows("酷狗经典") }
                assertEquals(listOf("每日30首", "精选好歌", "酷我热门精选", "酷狗经典"), viewModel.recommendPlaylists.map { it.name })
                compose.onNodeWithText("最新").performClick()
                // 最新 is chosen per platform, and picking QQ音乐 loads that platform's lists into
                // squareItems.
                compose.onNodeWithText("QQ音乐").performClick()
                waitFor("QQ Music's newest lists") { shows("新歌榜") }
                assertEquals(listOf("新歌榜", "每日30首", "飙升榜"), viewModel.squareItems.map { it.name })
                compose.onNodeWithText("精选").performClick()
                waitFor("the high-quality playlists again") { shows("华语金曲") }

                // The detail page comes a page (5 songs) at a time.
                compose.onNodeWithText("华语金曲").performClick()
                waitFor("the first page") { shows("加载更多") }
                // A first page of five songs leaves two for the second page, seven in all.
                assertEquals(5, viewModel.externalViewPlaylist!!.songs.size)
                compose.onNodeWithText("加载更多").performClick()
                waitFor("the second page") { viewModel.externalViewPlaylist!!.songs.size == 7 }
                // With every song loaded, the button is gone.
                compose.onNodeWithText("加载更多").assertDoesNotExist()

                compose.onNodeWithText("收藏到我的歌单").performClick()
                waitFor("my new playlist's page") { shows("7首") }
                val saved = viewModel.userPlaylists.first()
                assertEquals("华语金曲", saved.name)
                // The saved playlist holds the songs exactly as paged in.
                assertEquals(viewModel.externalViewPlaylist!!.songs, saved.songs)

                // Back on the square (the external page was replaced), a playlist's song plays its list.
                compose.onNodeWithContentDescription("返回").performClick()
                compose.onNodeWithText("经典粤语").performClick()
                waitFor("经典粤语's songs") { shows("海阔天空") }
                compose.onNodeWithText("海阔天空").performClick()
                assertEquals("海阔天空", viewModel.currentSong?.title)
                // The queue is 经典粤语's own two songs, and the tapped song is current.
                assertEquals(listOf("海阔天空", "孤勇者"), viewModel.currentPlaylist.map { it.title })
            }
        }
    }
}
