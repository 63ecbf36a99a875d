/*
 * Renders PlaylistCard alone under CloudMusicTheme in a bare ComponentActivity, then checks its
 * play count, its name and its click. ComponentActivity must first be registered with the shadow
 * package manager, or ActivityScenario cannot launch it. The empty compose rule then finds the
 * content set inside onActivity.
 */
package com.brinobex.music.ui.components

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.ui.theme.CloudMusicTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaylistCardTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun cardShowsNameAndPlayCountAndClicks() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        var clicked = false
        // 56789 plays should show as 5万: 56789 / 10000 = 5.68, with the fraction dropped.
        val playlist = Playlist(-3L, "华语经典", playCount = 56789L)
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent {
                // The last two arguments are the changed and default masks. 4 is the single bit
                // that the comment below names.
                CloudMusicTheme {
                    // modifier omitted (defaults bit 4); no cover, so the placeholder shows
                    PlaylistCardKt.PlaylistCard(playlist, { clicked = true }, Modifier, currentComposer, 0, 4)
                }
            }
        }
        // The count label only exists if the playlist's playCount was formatted into it.
        compose.onNodeWithText("5万").assertExists()
        // Clicking the name text reaches the card's click handler, which sets clicked.
        compose.onNodeWithText("华语经典").performClick()
        assertTrue(clicked)
    }
}
