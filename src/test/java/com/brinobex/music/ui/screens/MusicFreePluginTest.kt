/*
 * Tests a MusicFree plugin from import to removal. The script is imported by URL under its
 * settings row, then the tab it adds is searched, paged through and played from. Finally the
 * plugin is switched off and deleted. Setup and teardown match LxPluginTest: two StandIns with
 * their URLs in system properties, then a stopped player, cleared properties and closed StandIns.
 * Whether the plugin was asked is measured by counting lxDebugLogs lines that request the
 * platform's qq search path. All steps share one view model and activity and must run in the given
 * order.
 */
package com.brinobex.music.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import org.junit.Assert.assertFalse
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
class MusicFreePluginTest {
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
        MusicPlaybackServiceHelper.getPlayer(app).stop()
        System.clearProperty("music.backend.url")
        System.clearProperty("music.platform.url")
        backend.close()
        platform.close()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun inDialog(text: String): SemanticsNodeInteraction = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    // Brings a row of the Mine list near the top, clear of the mini player and the bottom bar.
    private fun rowNearTop(text: String): SemanticsNodeInteraction {
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        list.performScrollToNode(hasText(text))
        // This version uses onNodeWithText, so the text must sit on exactly one node.
        val top = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top
        list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, top - 100f) }
        // Looked up again, because the scroll moved it.
        return compose.onNodeWithText(text)
    }

    /**
     * Starts from 首页 every time so it works from any tab; the keyword replaces whatever the field
     * held.
     */
    private fun openSearch(keyword: String) {
        compose.onNodeWithText("首页").performClick()
        compose.onNodeWithText("搜索歌曲、歌手、专辑").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement(keyword)
        compose.onNodeWithText("搜索").performClick()
    }

    /**
     * Comparing the count before and after a search tells whether that search asked the plugin.
     */
    private fun pluginSearches(viewModel: MusicViewModel) = viewModel.lxDebugLogs.count { "request ${platform.url}/qq/search" in it }

    @Test fun importFromUrlSearchOnItsTabPageAndPlayThroughThePluginThenDisableAndRemoveIt() {
        val viewModel = MusicViewModel(app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppContent(viewModel) }
        compose.onNodeWithText("设置").performClick()
        rowNearTop("MusicFree插件").performClick()
        inDialog("在线导入").performClick()
        // The dialog's text field receives the script URL on the platform StandIn.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("${platform.url}/musicfree/test-plugin.js")
        inDialog("导入").performClick()
        assertTrue(advanceUntil { ShadowToast.getTextOfLatestToast() == "在线导入成功" })
        inDialog("完成").performClick()
        rowNearTop("test-plugin.js").assertExists()
        // The row's second line joins three values with " · ".
        compose.onNodeWithText("测试平台 · 1.0.0 · tests").assertExists()
        // One plugin loaded and one enabled.
        assertTrue(shows("已加载 1 个 · 1 启用"))

        // Its platform's tab searches through the plugin, a page at a time; a tap plays the URL its getMediaSource gave.
        openSearch("周杰伦")
        // The default search must finish first, so the switch to the plugin's tab starts while no
        // search is running.
        assertTrue(advanceUntil { viewModel.onlineResults.isNotEmpty() && !viewModel.isSearching })
        compose.onNodeWithText("测试平台").performClick()
        // The plugin's first page holds only 晴天.
        assertTrue(advanceUntil { shows("晴天") && !viewModel.isSearching })
        assertEquals(listOf("晴天"), viewModel.onlineResults.map { it.title })
        // 加载更多 fetches the next page and appends it to the results.
        compose.onNodeWithText("加载更多").performClick()
        assertTrue(advanceUntil { shows("七里香") })
        assertEquals(listOf("晴天", "七里香"), viewModel.onlineResults.map { it.title })
        // The button is gone after the second page, so there are no more pages.
        assertFalse(shows("加载更多"))
        compose.onNodeWithText("七里香").performClick()
        val player = MusicPlaybackServiceHelper.getPlayer(app)
        assertTrue(advanceUntil { player.isPlaying })
        // The played URI must be this WAV URL on the platform, with br=320k.
        assertEquals("${platform.url}/audio/qq/102065.wav?br=320k", player.currentMediaItem?.localConfiguration?.uri.toString())

        // Switched off, its tab is gone and the plugin is not asked.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("设置").performClick()
        rowNearTop("test-plugin.js")
        // Among the toggleable nodes, only the switch beside the test-plugin.js text is clicked.
        compose.onNode(isToggleable() and hasAnySibling(hasText("test-plugin.js"))).performClick()
        // After the switch, the plugin is still loaded but none is enabled.
        assertTrue(shows("已加载 1 个 · 0 启用"))
        // Snapshot of the request count before searching with the plugin off.
        val asked = pluginSearches(viewModel)
        openSearch("稻香")
        assertTrue(advanceUntil { viewModel.onlineResults.isNotEmpty() && !viewModel.isSearching })
        assertFalse(shows("测试平台"))
        // An unchanged count means the search did not ask the plugin.
        assertEquals(asked, pluginSearches(viewModel))

        // Removed, the row and its script are gone.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("设置").performClick()
        rowNearTop("test-plugin.js")
        // The delete control may be a text 删除 or an icon whose content description is exactly 删除;
        // either matches, but only beside this row.
        compose.onNode(hasText("删除").or(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("删除"))) and hasAnySibling(hasText("test-plugin.js"))).performClick()
        assertFalse(shows("test-plugin.js"))
        assertTrue(shows("点击导入插件"))
        // list() returns null when the folder does not exist, and orEmpty turns that into an empty
        // list, so a missing folder and an empty one both pass.
        assertEquals(emptyList<String>(), app.filesDir.resolve("musicfree_plugins").list().orEmpty().toList())
    }
}
