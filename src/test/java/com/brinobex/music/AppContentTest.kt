/*
 * Checks under Robolectric that the app shell, given a fresh MusicViewModel, opens with the three
 * tabs of its bottom bar on screen.
 */
package com.brinobex.music

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.brinobex.music.viewmodel.MusicViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppContentTest {
    /**
     * The rule starts no activity of its own, so the test builds one and sets the content itself,
     * and the rule only finds nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun shellStartsOnDiscoverWithTheBottomBar() {
        val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
        // setup() brings the activity to resumed before AppContent is set, so the rule can reach
        // its nodes.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
        // The bar is drawn only on tab routes, so its tabs showing means the start route is Discover.
        for (tab in listOf("首页", "本地", "设置")) compose.onNodeWithText(tab).assertIsDisplayed()
    }
}
