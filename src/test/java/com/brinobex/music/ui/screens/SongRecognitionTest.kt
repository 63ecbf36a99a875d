/*
 * Plays a song found by listening, starting from the Discover page inside AppContent.
 * microphoneTone feeds the shadow microphone a sine wave, and idleWhileRecognizing pumps the main
 * looper while the recording and the service call run on their own threads. The test then follows
 * the match from the result list into the player. Both helpers are top-level, and
 * SongRecognitionRulesTest uses them too.
 */
package com.brinobex.music.ui.screens

import android.Manifest
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brinobex.music.AppContent
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.PacedShadowAudioTrack
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.api.MusicApiService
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
import org.robolectric.shadows.ShadowAudioRecord
import kotlin.math.PI
import kotlin.math.sin

/** A microphone that hears a steady tone of hz (the catalogue's songs sound as such tones). */
fun microphoneTone(hz: Double) = ShadowAudioRecord.AudioRecordSourceProvider {
    // t counts samples across reads, so each buffer carries on the same wave with no jump in
    // phase.
    object : ShadowAudioRecord.AudioRecordSource {
        var t = 0
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            // Each sample is 8000 × sin(2π·hz·t/16000): a tone of hz at 16,000 samples per second
            // with a peak of 8000, about a quarter of the Short range. At 392 Hz, for example, one
            // period spans about 40.8 samples.
            for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (8000 * sin(2 * PI * hz * t++ / 16000)).toInt().toShort()
            // Every read fills the whole request, so it never comes back short.
            return sizeInShorts
        }
    }
}

/** Runs the main looper until done holds, while the recording and the service call run on their threads. */
fun idleWhileRecognizing(done: () -> Boolean) {
    // Up to 400 rounds of idling the main looper and sleeping 50 ms, which is about 20 s of real
    // time before the timeout.
    repeat(400) {
        if (done()) return
        // idle() runs only the tasks due now and does not move the clock forward.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

@RunWith(RobolectricTestRunner::class)
// Played at the clock's pace, so the song is still playing when the test looks.
@Config(shadows = [PacedShadowAudioTrack::class])
class SongRecognitionTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun clear() {
        System.clearProperty("music.recognition.url")
        System.clearProperty("music.backend.url")
        ShadowAudioRecord.clearSource()
    }

    @Test fun aSongHeardFromDiscoverIsListedAndATapPlaysIt() {
        StandIn("Recognition.java").use { service -> StandIn("Backend.java").use { backend ->
            System.setProperty("music.recognition.url", service.url)
            System.setProperty("music.backend.url", backend.url)
            // The play URL cache is shared, so it is cleared and the song's URL is resolved
            // against this backend.
            MusicApiService.playUrlCache.entries.clear()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // 孤勇者 sounds at 392 Hz.
            ShadowAudioRecord.setSourceProvider(microphoneTone(392.0))
            val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }

            compose.onNodeWithText("听歌识曲").performClick()
            compose.onNodeWithText("开始识别").performClick()
            idleWhileRecognizing { viewModel.songRecognitionState is MusicViewModel.SongRecognitionState.Success }
            compose.onNodeWithText("识别到 1 首歌曲").assertExists()
            compose.onNodeWithText("孤勇者").performClick()

            // The tapped match becomes the current song, built from the service's answer. Its
            // NetEase id serves as both platformId and the numeric id, and its cover is under the
            // service's own URL.
            val song = viewModel.currentSong!!
            assertEquals(listOf("孤勇者", "陈奕迅", "孤勇者"), listOf(song.title, song.artist, song.album))
            assertEquals(listOf("网易云", "1901371647"), listOf(song.platform, song.platformId))
            assertEquals(1901371647L, song.id)
            assertEquals(service.url + "/cover/1901371647.png", song.coverUrl)
            // The backend knows the match under its NetEase id: it plays.
            val player = MusicPlaybackServiceHelper.getPlayer(RuntimeEnvironment.getApplication())
            // This player is the app-wide one from MusicPlaybackServiceHelper. It must reach
            // playing, and is then stopped so it does not run on into other tests.
            assertTrue(advanceUntil { player.isPlaying })
            player.stop()
        } }
    }
}
