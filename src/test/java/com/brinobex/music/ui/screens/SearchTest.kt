/*
 * Drives the search screen end to end under Robolectric. Each test opens a StandIn for
 * Backend.java and one for Platform.java and hands their URLs to the app through the
 * music.backend.url and music.platform.url system properties. It then builds a MusicViewModel,
 * mounts AppContent in a bare ComponentActivity and clicks through the UI, while idleUntil pumps
 * the main looper until the expected text appears. Assertions check both what is on screen and the
 * view model's own lists: onlineResults, currentPlaylist, searchHistory and detailSongs.
 */
package com.brinobex.music.ui.screens

import android.content.ClipboardManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SearchTest {
    /**
     * An empty rule owns no activity, so each test builds its own with Robolectric and sets its
     * content; the rule is used only to find nodes and act on them.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * System properties outlive a test, so both URLs are cleared here; otherwise a later test
     * could reach a StandIn that is already closed.
     */
    @After fun clear() {
        System.clearProperty("music.backend.url")
        System.clearProperty("music.platform.url")
    }

    /**
     * Polls done up to 600 times. Each miss moves the main looper 100 ms of clock time forward and
     * sleeps 20 ms of real time, so work on other threads can finish. That caps a wait at 60 s of
     * looper time (600 × 100 ms), or about 12 s of real sleep, before the AssertionError names
     * what was awaited.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * A boolean lookup for exact text: with no match it returns false instead of failing, which is
     * what the wait conditions need.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test fun typeASuggestionSearchLoadMoreFilterByPlatformPlayAndSearchAgainFromHistory() {
        StandIn("Backend.java").use { backend ->
            StandIn("Platform.java").use { platform ->
                System.setProperty("music.backend.url", backend.url)
                System.setProperty("music.platform.url", platform.url)
                val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
                // With a page size of 2, the three songs found below split into a page of 2 and a
                // page of 1, so 加载更多 appears and then goes.
                viewModel.searchLimit = 2
                Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                idleUntil("Discover's search bar") { shows("搜索歌曲、歌手、专辑") }
                compose.onNodeWithText("搜索歌曲、歌手、专辑").performClick()
                idleUntil("the search field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

                // Typing asks for suggestions; the platform suggests the artist for "周".
                compose.onNode(hasSetTextAction()).performTextInput("周")
                idleUntil("suggestions") { shows("搜索建议") && shows("周杰伦") }
                compose.onNodeWithText("周杰伦").performClick()

                // Two per page: the first page, then the rest after 加载更多.
                idleUntil("the first page") { shows("晴天") && shows("七里香") }
                assertEquals(false, shows("稻香"))
                compose.onNodeWithText("加载更多").performClick()
                idleUntil("the second page") { shows("稻香") }
                // onlineResults keeps the pages appended in order: 晴天 and 七里香 from page one, then
                // 稻香 from page two.
                assertEquals(listOf("晴天", "七里香", "稻香"), viewModel.onlineResults.map { it.title })
                assertEquals(false, shows("加载更多"))

                // Platform tabs narrow the list.
                compose.onNodeWithText("酷狗").performClick()
                // The wait needs 晴天 gone as well as 稻香 shown, which proves the list was narrowed
                // rather than merely still holding 稻香.
                idleUntil("酷狗's songs only") { shows("稻香") && !shows("晴天") }
                compose.onNodeWithText("酷我").performClick()
                // None of the three songs is on 酷我, so the list gives way to the empty-platform
                // hint.
                idleUntil("the empty-platform hint") { shows("该平台暂无结果，换个平台试试") }
                compose.onNodeWithText("全部").performClick()
                idleUntil("all songs") { shows("晴天") }

                // A tap plays the shown list from that song.
                compose.onNodeWithText("七里香").performClick()
                assertEquals("七里香", viewModel.currentSong?.title)
                // With 全部 selected again, the playlist handed over is the whole result list, in
                // order.
                assertEquals(viewModel.onlineResults, viewModel.currentPlaylist)

                // The more sheet: play next puts the song after the playing one; copy link fills the clipboard.
                compose.onAllNodesWithContentDescription("更多")[0].performClick()
                idleUntil("the more sheet") { shows("下一首播放") }
                compose.onNodeWithText("下一首播放").performClick()
                // Worked through: the playlist was 晴天, 七里香, 稻香 with 七里香 playing, and 下一首播放 on 晴天
                // moves it to just after 七里香, giving 七里香, 晴天, 稻香.
                assertEquals(listOf("七里香", "晴天", "稻香"), viewModel.currentPlaylist.map { it.title })
                idleUntil("the sheet closed") { !shows("下一首播放") }
                compose.onAllNodesWithContentDescription("更多")[0].performClick()
                idleUntil("the more sheet") { shows("复制链接") }
                compose.onNodeWithText("复制链接").performClick()
                val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
                // The copied link points at the backend's share path for the first row, 晴天, with
                // platform, song id, title and artist as query values; title and artist are
                // percent-encoded.
                assertEquals("${backend.url}/share?platform=qq&id=97773&title=%E6%99%B4%E5%A4%A9&artist=%E5%91%A8%E6%9D%B0%E4%BC%A6",
                    clipboard?.primaryClip?.getItemAt(0)?.text)

                // A keyword that matches nothing.
                compose.onNode(hasSetTextAction()).performTextReplacement("不存在的歌")
                compose.onNodeWithText("搜索").performClick()
                idleUntil("no results") { shows("未找到相关结果") }

                // Clearing the field shows the history; its chip searches again.
                compose.onNodeWithContentDescription("清除").performClick()
                idleUntil("the history") { shows("搜索历史") && shows("周杰伦") }
                // Exactly one entry remains, 周杰伦 from the tapped suggestion; the keyword that
                // found nothing is not kept.
                assertEquals(listOf("周杰伦"), viewModel.searchHistory)
                compose.onNodeWithText("周杰伦").performClick()
                idleUntil("the search again") { shows("晴天") && shows("七里香") }
            }
        }
    }

    @Test fun theMineButtonLeadsToThePluginsWhoseAlbumArtistAndSheetResultsOpenTheirSongs() {
        StandIn("Backend.java").use { backend ->
            StandIn("Platform.java").use { platform ->
                System.setProperty("music.backend.url", backend.url)
                System.setProperty("music.platform.url", platform.url)
                val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
                Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                idleUntil("Discover's search bar") { shows("搜索歌曲、歌手、专辑") }
                compose.onNodeWithText("搜索歌曲、歌手、专辑").performClick()

                // The search page's plugin button opens 插件管理 in the Mine tab; a plugin is imported there.
                idleUntil("the search page") { compose.onAllNodesWithContentDescription("插件管理").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithContentDescription("插件管理").performClick()
                // 未导入插件 shows that the plugin list starts empty, so the single plugin asserted on
                // later is the one imported here.
                idleUntil("the plugin manager") { shows("未导入插件") }
                // Buttons are matched inside the dialog, so a node with the same text elsewhere on
                // screen cannot take the click.
                compose.onNode(hasText("在线导入") and hasAnyAncestor(isDialog())).performClick()
                compose.onNode(hasSetTextAction() and hasText("插件URL")).performTextInput("${platform.url}/lx/test-source.js")
                compose.onNode(hasText("导入") and hasAnyAncestor(isDialog())).performClick()
                // The toast text is the only signal awaited that the online import finished and
                // succeeded.
                assertTrue(advanceUntil { ShadowToast.getTextOfLatestToast() == "在线导入成功" })
                compose.onNode(hasText("完成") and hasAnyAncestor(isDialog())).performClick()

                // In the plugin mode the results have type tabs; the plugin's first source (QQ音乐) answers.
                compose.onNodeWithText("首页").performClick()
                compose.onNodeWithText("搜索歌曲、歌手、专辑").performClick()
                idleUntil("the search field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(hasSetTextAction()).performTextInput("周杰伦")
                compose.onNodeWithText("搜索").performClick()
                idleUntil("the song results") { shows("晴天") && shows("专辑") }
                compose.onNodeWithText("专辑").performClick()
                // The albums tab lists 叶惠美 and 七里香 and no songs, so 晴天 must be gone from the list.
                idleUntil("the albums") { shows("叶惠美") && shows("七里香") && !shows("晴天") }

                // An album's sheet lists its songs; a tap plays them from that song.
                compose.onNodeWithText("叶惠美").performClick()
                idleUntil("the album's songs") { shows("晴天") }
                compose.onNodeWithText("晴天").performClick()
                assertEquals("晴天", viewModel.currentSong?.title)
                assertEquals(viewModel.lxPlugins.single().id, viewModel.currentSong?.lxPluginId)
                // After the album sheet closes, 晴天 must vanish, which confirms the albums list
                // beneath holds no entry by that name.
                compose.onNodeWithContentDescription("Close sheet").performClick()
                idleUntil("the sheet closed") { !shows("晴天") }

                // An artist's card counts its songs; its sheet holds them.
                compose.onNodeWithText("作者").performClick()
                // The artist card shows its song count, and that text is the tap target that opens
                // the artist's sheet.
                idleUntil("the artist") { shows("2 首歌曲") }
                compose.onNodeWithText("2 首歌曲").performClick()
                idleUntil("the artist's works") { shows("晴天") && shows("七里香") }
                assertEquals(listOf("晴天", "七里香"), viewModel.detailSongs.map { it.title })
                compose.onNodeWithContentDescription("Close sheet").performClick()
                idleUntil("the sheet closed") { !shows("晴天") }

                // Song sheets: creator, song count and plays; one that matches nothing shows the hint.
                compose.onNodeWithText("歌单").performClick()
                // The keyword is still 周杰伦, and it matches no song sheet, so the empty hint shows.
                idleUntil("no sheet for the artist") { shows("暂无歌单结果") }
                compose.onNode(hasSetTextAction()).performTextReplacement("每日")
                compose.onNodeWithText("搜索").performClick()
                // The sheet's card joins source, song count and play count with " · "; the same 4
                // is then awaited as the size of detailSongs.
                idleUntil("the sheet") { shows("QQ音乐 · 4 首 · 880万") }
                compose.onNodeWithText("每日30首").performClick()
                idleUntil("the sheet's songs") { viewModel.detailSongs.size == 4 && shows("Shape of You") }
            }
        }
    }
}
