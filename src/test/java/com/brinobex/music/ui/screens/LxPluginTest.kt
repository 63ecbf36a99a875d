/*
 * Tests an LX plugin from the settings tab. The script is imported by URL, one of its sources is
 * picked, and the dialog's test search and test play are run. The plugin then serves the home
 * search and playback before it is switched off and deleted. Before each test, two StandIn
 * instances are started and their url values put into the system properties music.backend.url and
 * music.platform.url. After the test, the player is stopped, the properties cleared and both
 * closed. Every expected URL is built from platform.url, and the steps share one view model and
 * activity, so they must run in order.
 */
package com.brinobex.music.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.brinobex.music.AppContent
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.PacedShadowAudioTrack
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.viewmodel.MusicViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedShadowAudioTrack::class], qualifiers = "h2400dp")
class LxPluginTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: StandIn
    private lateinit var platform: StandIn
    private val app = RuntimeEnvironment.getApplication()

    @Before fun startStandIns() {
        backend = StandIn("Backend.java")
        platform = StandIn("Platform.java")
        System.setProperty("music.backend.url", backend.url)
        System.setProperty("music.platform.url", platform.url)
    }

    @After fun stopStandIns() {
        // Playback started by the test is stopped before the properties are cleared and the
        // StandIns closed.
        MusicPlaybackServiceHelper.getPlayer(app).stop()
        System.clearProperty("music.backend.url")
        System.clearProperty("music.platform.url")
        backend.close()
        platform.close()
    }

    /**
     * True as soon as one node's text equals the argument exactly, which is hasText's default.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Limits the match to nodes inside a dialog, so the same text on the screen behind does not
     * make onNode fail for finding two nodes.
     */
    private fun inDialog(text: String): SemanticsNodeInteraction = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    /**
     * hasText also matches a field's label, so the label picks out which editable field is meant.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    // Brings a row of the Mine list near the top, clear of the mini player and the bottom bar.
    private fun rowNearTop(text: String): SemanticsNodeInteraction {
        // The one node with a vertical scroll range is the list; onNode fails if there are more
        // than one.
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        list.performScrollToNode(hasText(text))
        // The first of its name: 音源与插件 below repeats 插件管理.
        val top = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInRoot.top
        // Scrolls by the row's distance below 100px. For example, a row whose top is at 1500
        // scrolls up by 1400 and ends at 100.
        list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, top - 100f) }
        // Looked up again, because the scroll moved it.
        return compose.onAllNodesWithText(text)[0]
    }

    private fun search(keyword: String) {
        // Replacement rather than input, so any earlier keyword is overwritten.
        compose.onNode(hasSetTextAction()).performTextReplacement(keyword)
        compose.onNodeWithText("搜索").performClick()
    }

    @Test fun importFromUrlPickSourceSearchAndPlayThroughThePluginThenDisableAndRemoveIt() {
        val viewModel = MusicViewModel(app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppContent(viewModel) }
        compose.onNodeWithText("设置").performClick()
        rowNearTop("插件管理").performClick()
        // Before any import, the dialog says that no plugin is loaded.
        inDialog("未导入插件").assertExists()

        // 在线导入: the plugin's URL; the import switches to the plugin mode with its first source.
        inDialog("在线导入").performClick()
        // The script comes from the platform StandIn's path /lx/test-source.js.
        field("插件URL").performTextInput("${platform.url}/lx/test-source.js")
        inDialog("导入").performClick()
        // Success is reported as a toast, read from ShadowToast's latest one.
        assertTrue(advanceUntil { ShadowToast.getTextOfLatestToast() == "在线导入成功" })
        inDialog("测试音源").assertExists()
        // Importing switches apiMode to lx_plugin.
        assertEquals("lx_plugin", viewModel.apiMode)
        // single() fails unless exactly one plugin is listed, and that plugin's sources must be
        // tx, wy, kg and kw in this order.
        assertEquals(listOf("tx", "wy", "kg", "kw"), viewModel.lxPlugins.single().sources)

        // Pick 酷狗 (kg); test search and test play write their results and the log.
        inDialog("测试音源 · kg").performScrollTo().performClick()
        assertEquals("kg", viewModel.lxSelectedSource)
        field("测试关键词").performScrollTo().performTextInput("稻香")
        compose.onNodeWithContentDescription("测试Search").performClick()
        assertTrue(advanceUntil { shows("search成功: 1 首") })
        inDialog("测试Play").performClick()
        // The URL the kg source resolves to on the platform; later playback from the home search
        // must use the same URL.
        val url = "${platform.url}/audio/kugou/32218352.wav?br=320k"
        assertTrue(advanceUntil { shows("play成功: $url") })
        // The debug log must show the plugin's request to the platform's kugou search path, which
        // shows kg was used for the test search.
        assertTrue(viewModel.lxDebugLogs.any { "request ${platform.url}/kugou/search" in it })
        inDialog("完成").performClick()

        // Search goes through the plugin; a tap plays the URL the plugin resolved.
        compose.onNodeWithText("首页").performClick()
        compose.onNodeWithText("搜索歌曲、歌手、专辑").performClick()
        search("周杰伦")
        assertTrue(advanceUntil { shows("稻香") })
        // Exactly one online result is expected, the song the plugin returned.
        assertEquals(listOf("稻香"), viewModel.onlineResults.map { it.title })
        compose.onNodeWithText("稻香").performClick()
        val player = MusicPlaybackServiceHelper.getPlayer(app)
        assertTrue(advanceUntil { player.isPlaying })
        // The played URI must equal the one the test play resolved.
        assertEquals(url, player.currentMediaItem?.localConfiguration?.uri.toString())

        // Disabled, the plugin is no longer asked.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("设置").performClick()
        rowNearTop("插件管理").performClick()
        // The enable switch is the only toggleable node in the dialog, and this click turns the
        // plugin off.
        compose.onNode(isToggleable() and hasAnyAncestor(isDialog())).performClick()
        inDialog("完成").performClick()
        compose.onNodeWithText("首页").performClick()
        compose.onNodeWithText("搜索歌曲、歌手、专辑").performClick()
        search("稻香")
        // The disabled plugin makes the home search fail with this message.
        assertTrue(advanceUntil { shows("搜索失败: 插件未启用") })

        // Removed, the list is empty.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("设置").performClick()
        rowNearTop("插件管理").performClick()
        // The delete control is found by its content description.
        compose.onNodeWithContentDescription("删除").performClick()
        inDialog("未导入插件").assertExists()
        // The view model's plugin list must be empty as well, not just the dialog's text.
        assertEquals(emptyList<Any>(), viewModel.lxPlugins)
    }
}
