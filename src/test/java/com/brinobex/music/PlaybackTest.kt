/*
 * Drives a song from the Discover screen through the whole playback path under Robolectric: the
 * song is fetched from a Backend.java process, played by the player from
 * MusicPlaybackServiceHelper, and controlled through the mini player and the queue sheet.
 * PacedShadowAudioTrack moves the playback head with the fake clock, so positions and seeks behave
 * as they would on a device. Each test starts its own backend process, points music.backend.url at
 * it and empties the play-URL cache. Teardown stops the player before the backend closes. Every
 * wait goes through advanceUntil, which steps the main looper and the clock.
 */
package com.brinobex.music

import android.media.AudioTrack
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.viewmodel.MusicViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/** Robolectric's AudioTrack counts every written frame as played; this one plays them at the (fake) clock's pace. */
@Implements(AudioTrack::class)
class PacedShadowAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    /**
     * -1 means play() has not been called yet. Only the first play() sets the start, and later
     * play() calls keep it.
     */
    private var playStartMs = -1L

    @Implementation override fun play() {
        super.play()
        if (playStartMs < 0) playStartMs = SystemClock.uptimeMillis()
    }

    @Implementation override fun getPlaybackHeadPosition(): Int {
        val written = super.getPlaybackHeadPosition()
        // Before the first play(), no frame counts as played, however many were written.
        if (playStartMs < 0) return 0
        // Played frames are the frames written, capped at the elapsed milliseconds times the rate
        // / 1000. For example, 44100 Hz and 500 ms allow at most 22050 frames. The Long arithmetic
        // keeps the product from overflowing Int.
        return minOf(written.toLong(), (SystemClock.uptimeMillis() - playStartMs) * track.sampleRate / 1000).toInt()
    }
}

/**
 * Applies the paced shadow to every AudioTrack created in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedShadowAudioTrack::class])
class PlaybackTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Assigned in startBackend before each test and closed in stopBackend.
     */
    private lateinit var backend: StandIn

    @Before fun startBackend() {
        backend = StandIn("Backend.java")
        // Set before the test builds its MusicViewModel, so the model's requests reach this
        // process.
        System.setProperty("music.backend.url", backend.url)
        // URLs cached by an earlier test point at its backend, gone now.
        MusicApiService.playUrlCache.entries.clear()
    }

    @After fun stopBackend() {
        // Stops the helper's player so it no longer streams from the backend that closes below.
        MusicPlaybackServiceHelper.getPlayer(RuntimeEnvironment.getApplication()).stop()
        System.clearProperty("music.backend.url")
        backend.close()
    }

    @Test fun aSongTappedOnDiscoverPlaysFromTheBackendAndTheMiniPlayerControlsIt() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = MusicViewModel(app)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
        val player = MusicPlaybackServiceHelper.getPlayer(app)
        // The title of the item the player holds, or null if it holds none.
        fun playingSong() = player.currentMediaItem?.mediaMetadata?.title?.toString()
        // Waits up to 30 s for at least two hot-chart songs. The first is tapped and the second is
        // the expected next song.
        assertTrue(advanceUntil { viewModel.hotChartSongs.size >= 2 })
        val (first, second) = viewModel.hotChartSongs

        // The hot-chart card's cover carries the song's title.
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasContentDescription(first.title))
        compose.onAllNodesWithContentDescription(first.title)[0].performClick()
        // A position past 300 ms shows that frames are really being consumed under the paced
        // shadow, not just that play was requested. On failure the message shows playError.
        assertTrue("not playing: ${viewModel.playError}", advanceUntil { player.isPlaying && player.currentPosition > 300 })
        assertEquals(first.title, playingSong())
        assertTrue(viewModel.isPlaying)
        // An amplitude above 0.4 shows that decoded samples pass through the amplitude processor.
        assertTrue("amplitude ${MusicPlaybackServiceHelper.amplitudeProcessor.amplitude}", MusicPlaybackServiceHelper.amplitudeProcessor.amplitude > 0.4f)
        // The player's duration has to match the duration the chart gave for the song.
        assertEquals(first.duration, player.duration)

        // The playback service was started; created, its session holds the playing player.
        assertEquals(MusicPlaybackService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // Building and creating the service under Robolectric gives an instance whose sessions can
        // be inspected.
        val service = Robolectric.buildService(MusicPlaybackService::class.java).create().get()
        // single() fails if the service holds no session or more than one.
        assertSame(player, service.sessions.single().player)

        // The mini player: the song beside its buttons.
        compose.onNode(hasText(first.title) and hasText(first.artist) and hasAnySibling(hasContentDescription("暂停"))).assertIsDisplayed()
        compose.onNodeWithContentDescription("暂停").performClick()
        assertTrue(advanceUntil { !player.isPlaying })
        compose.onNodeWithContentDescription("播放").assertIsDisplayed()

        // A tap in the middle of the thin bar under the song (8 dp of padding, then the 12 dp bar) seeks to the middle of the song.
        val song = compose.onNode(hasText(first.artist) and hasAnySibling(hasContentDescription("播放"))).fetchSemanticsNode().boundsInRoot
        // The tap lands at the root's centreX, 14 dp below the text: 8 dp of padding plus 6 dp,
        // which is half the 12 dp bar.
        compose.onRoot().performTouchInput { click(Offset(centerX, song.bottom + 14.dp.toPx())) }
        // Accepts 45 to 55 % of the duration to allow for the bar's inset and rounding. For
        // example, 200000 ms gives 90000..110000 ms.
        assertTrue(advanceUntil { player.currentPosition in first.duration * 45 / 100..first.duration * 55 / 100 })
        // The spinner stands in for the button while the player buffers at the new position.
        assertTrue(advanceUntil { !viewModel.isBuffering })
        compose.onNodeWithContentDescription("播放").performClick()
        // Being 300 ms past the seek's lower bound shows that playback resumed from the new
        // position, not from the start.
        assertTrue(advanceUntil { player.isPlaying && player.currentPosition > first.duration * 45 / 100 + 300 })
        // progress is a fraction from 0 to 1, so anything above 0.45 shows it followed the seek.
        assertTrue(advanceUntil { viewModel.progress > 0.45f })

        compose.onNodeWithContentDescription("下一首").performClick()
        // currentPosition > 0 shows the next song really started, not just that it was queued.
        assertTrue(advanceUntil { player.isPlaying && playingSong() == second.title && player.currentPosition > 0 })
        compose.onNodeWithContentDescription("上一首").performClick()
        assertTrue(advanceUntil { player.isPlaying && playingSong() == first.title && player.currentPosition > 0 })

        // The queue sheet lists the history, most recent first; a row plays its song.
        compose.onNodeWithContentDescription("播放列表").performClick()
        compose.onNodeWithText("播放历史 (2)").assertIsDisplayed()
        // first was played twice but appears once, at the front, because it was the last song
        // played, through the previous button.
        assertEquals(listOf(first, second), viewModel.playHistory)
        // The hot chart also shows second's title, so only the row inside the dialog is accepted.
        compose.onAllNodesWithText(second.title).filterToOne(hasAnyAncestor(isDialog())).performClick()
        assertTrue(advanceUntil { player.isPlaying && playingSong() == second.title })
        // Playing second from the sheet moves it to the front of the history.
        assertEquals(listOf(second, first), viewModel.playHistory)
    }
}
