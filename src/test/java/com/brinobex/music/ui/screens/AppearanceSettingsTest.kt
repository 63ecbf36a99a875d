/*
 * Checks that the settings tab changes the theme mode, the colour scheme and dynamic colour, and
 * that all three survive a restart. ThemeManager.init must run before the view model and content
 * are built, so the screen starts from saved state. After the clicks, init is called again to
 * reread preferences, and ThemeManager must then report dark mode, the navy scheme and dynamic
 * colour on.
 */
package com.brinobex.music.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brinobex.music.AppContent
import com.brinobex.music.ui.theme.CloudMusicTheme
import com.brinobex.music.ui.theme.ThemeManager
import com.brinobex.music.ui.theme.ThemeMode
import com.brinobex.music.viewmodel.MusicViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Tall enough that every swatch shows above the bottom bar
@Config(qualifiers = "h1000dp")
class AppearanceSettingsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context = RuntimeEnvironment.getApplication()

    @Test fun mineTabChangesModeSchemeAndDynamicColour() {
        ThemeManager.init(context)
        val viewModel = MusicViewModel(context)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { CloudMusicTheme { AppContent(viewModel) } }
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithText("深色").performClick()
        // 星蓝 is the scheme whose id is navy, as the check after the reread shows.
        compose.onNodeWithText("星蓝").performClick()
        // onNode fails when more than one node matches, so this also checks that the dynamic
        // colour switch is the only toggleable node on the page.
        compose.onNode(isToggleable()).performClick()
        // The section title names the chosen scheme, so the choice reached the screen before the
        // reread.
        compose.onNodeWithText("配色方案 · 星蓝").assertExists()
        compose.onNode(isToggleable()).assertIsOn()

        // A new read of the preferences, as at the next start
        ThemeManager.init(context)
        assertEquals("navy", ThemeManager.colorSchemeState.value.id)
        assertEquals(ThemeMode.DARK, ThemeManager.themeMode)
        assertEquals(true, ThemeManager.isDarkMode.value)
        assertEquals(true, ThemeManager.dynamicColorEnabled.value)
    }
}
