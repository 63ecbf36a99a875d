/*
 * Renders SongItem alone under CloudMusicTheme in a bare ComponentActivity, then checks the title,
 * the artist-album line and the row's click. As in the card test, ComponentActivity is registered
 * with the shadow package manager first so that ActivityScenario can launch it.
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
import com.brinobex.music.data.model.Song
import com.brinobex.music.ui.theme.CloudMusicTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SongItemTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun songRowShowsTitleAndArtistAndClicks() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        var clicked = false
        // With an album set, the second line should read "artist - album".
        val song = Song(7L, "晴天", "周杰伦", album = "叶惠美")
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent {
                // The mask 26 = 2 + 8 + 16, the three defaulted bits named in the comment below.
                CloudMusicTheme {
                    // index, onMoreClick and modifier omitted (defaults bits 1, 3 and 4)
                    SongItemKt.SongItem(song, null, { clicked = true }, null, Modifier, currentComposer, 0, 26)
                }
            }
        }
        compose.onNodeWithText("晴天").assertExists()
        // Clicking the subtitle also fires the click handler, so the click covers the whole row,
        // not only the title.
        compose.onNodeWithText("周杰伦 - 叶惠美").performClick()
        assertTrue(clicked)
    }
}
