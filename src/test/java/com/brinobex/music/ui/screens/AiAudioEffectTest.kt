/*
 * Drives the whole app against a StandIn backend to check that equalizer settings reach the
 * playing audio. It waits for the hot chart, plays its first song flat and records the level from
 * amplitudeProcessor. It then applies the AI preset by tapping, checks that both viewModel.eqBands
 * and EqualizerAudioProcessor.gains hold the POP gains, and replays to expect a louder level.
 * Last, it drags the first band up and checks that a new MusicViewModel reads the stored gain
 * back. The 1000dp height keeps the equalizer on screen for the drag.
 */
package com.brinobex.music.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import com.brinobex.music.AppContent
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.audio.EqualizerAudioProcessor
import com.brinobex.music.viewmodel.MusicViewModel
import com.brinobex.music.viewmodel.MusicViewModel.EqPreset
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
class AiAudioEffectTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun presetsAndBandsReachTheEqualizerOnThePlayingAudioAndAreKept() {
        val app = RuntimeEnvironment.getApplication()
        StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            try {
                val viewModel = MusicViewModel(app)
                Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
                val player = MusicPlaybackServiceHelper.getPlayer(app)
                val amplitude = MusicPlaybackServiceHelper.amplitudeProcessor
                assertTrue(advanceUntil { viewModel.hotChartSongs.isNotEmpty() })
                // A tone plays flat first: its level as decoded.
                viewModel.playPlaylist(viewModel.hotChartSongs, 0)
                // Waiting past 300 ms and for a nonzero level means the reading comes from decoded
                // audio, not from the silence before start.
                assertTrue(advanceUntil { player.currentPosition > 300 && amplitude.amplitude > 0f })
                val flat = amplitude.amplitude

                compose.onNodeWithText("AI音效").performClick()
                compose.onNodeWithText("AI调音大师").performClick()
                assertEquals(EqPreset.POP.gains, viewModel.eqBands)
                // The gains are read from EqualizerAudioProcessor itself, not from the view model,
                // so this shows the preset reached the audio path.
                assertEquals(EqPreset.POP.gains, EqualizerAudioProcessor.gains.toList())
                compose.onNodeWithText("当前音效：AI调音大师").assertExists()
                // Played again through the POP curve, the tone (under 500 Hz) comes out louder.
                viewModel.playPlaylist(viewModel.hotChartSongs, 0)
                // The 1.3 factor leaves a margin: a flat level of 0.2 must rise above 0.26. The
                // message reports both levels if the wait times out.
                assertTrue("flat $flat, pop ${amplitude.amplitude}", advanceUntil { player.currentPosition > 300 && amplitude.amplitude > flat * 1.3f })

                // Dragging the first band (31 Hz) to the top of the equalizer sets it to +15 dB.
                val title = compose.onNodeWithText("均衡器").fetchSemanticsNode().boundsInRoot
                compose.onRoot().performTouchInput {
                    // x starts at the title's left edge. (width - 64dp) / 20 is half of a tenth of
                    // that row width, which lands inside the first band's column.
                    val x = title.left + (width - 64.dp.toPx()) / 20
                    // Swiping from 124dp up to 2dp below the title drags past the slider's top, so
                    // the band clamps at 15.
                    swipe(Offset(x, title.bottom + 124.dp.toPx()), Offset(x, title.bottom + 2.dp.toPx()))
                }
                assertEquals(15, viewModel.eqBands[0])
                assertEquals(15, EqualizerAudioProcessor.gains[0])
                // A fresh view model reads the same bands, so they were persisted and not only
                // held in memory.
                assertEquals(viewModel.eqBands, MusicViewModel(app).eqBands)
                // Stopped so that playback does not run on into later tests.
                player.stop()
            } finally {
                System.clearProperty("music.backend.url")
            }
        }
    }
}
