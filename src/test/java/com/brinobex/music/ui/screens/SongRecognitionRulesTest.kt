/*
 * Tests the song recognition screen on its own, without AppContent, along three paths. The first
 * is asking for the microphone permission and getting a denial. The second is an empty result from
 * silence, followed by a retry that hears a tone. The third is an error when the recognition
 * service cannot be reached. Each test mounts SongRecognitionScreen in a fresh activity through
 * open, and the recognition URL and the shadow microphone source are reset after every test.
 */
package com.brinobex.music.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brinobex.music.StandIn
import com.brinobex.music.viewmodel.MusicViewModel
import com.brinobex.music.viewmodel.MusicViewModel.SongRecognitionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** The rules song recognition rests on: the microphone permission first, nothing heard, retry, service down. */
@RunWith(RobolectricTestRunner::class)
class SongRecognitionRulesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun clear() {
        System.clearProperty("music.recognition.url")
        ShadowAudioRecord.clearSource()
    }

    /**
     * Mounts only the recognition screen, with a no-op back action, and returns the activity so
     * permission requests and results can be driven on it.
     */
    private fun open(viewModel: MusicViewModel): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SongRecognitionScreen(viewModel, onBack = {}) }
        return activity
    }

    @Test fun withoutTheMicrophonePermissionItIsAskedForAndADenialRecordsNothing() {
        val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
        val activity = open(viewModel)
        compose.onNodeWithText("开始识别").performClick()
        // Without the permission, the click only asks for RECORD_AUDIO; the state stays Idle, so
        // no recording has begun.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        assertEquals(SongRecognitionState.Idle, viewModel.songRecognitionState)

        // The denial is delivered by calling the activity's result callback with the request's own
        // code, which is the path the system result would take.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        compose.onNodeWithText("需要麦克风权限才能识别歌曲").assertExists()
        assertEquals(SongRecognitionState.Idle, viewModel.songRecognitionState)
    }

    @Test fun silenceShowsTheEmptyStateAndARetryListensAgain() {
        StandIn("Recognition.java").use { service ->
            System.setProperty("music.recognition.url", service.url)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
            open(viewModel)
            // The default shadow microphone hears silence.
            compose.onNodeWithText("开始识别").performClick()
            // Silence ends in Success rather than Error, and a Success with no songs shows the
            // empty hint.
            idleWhileRecognizing { viewModel.songRecognitionState is SongRecognitionState.Success }
            compose.onNodeWithText("未识别到歌曲，请靠近音源后重试").assertExists()

            // 起风了 sounds at 349 Hz.
            ShadowAudioRecord.setSourceProvider(microphoneTone(349.0))
            compose.onNodeWithText("重新识别").performClick()
            // The state is already Success from the silent round, so the wait also needs a
            // non-empty song list; otherwise it would pass at once.
            idleWhileRecognizing { (viewModel.songRecognitionState as? SongRecognitionState.Success)?.songs?.isNotEmpty() == true }
            compose.onNodeWithText("起风了").assertExists()
        }
    }

    @Test fun anUnreachableServiceShowsAnErrorWithARetry() {
        // A stand-in's port once it has stopped: nothing listens there.
        val url = StandIn("Recognition.java").use { it.url }
        System.setProperty("music.recognition.url", url)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
        open(viewModel)
        compose.onNodeWithText("开始识别").performClick()
        // A refused connection ends in Error, whose screen shows the unavailable message together
        // with 重试.
        idleWhileRecognizing { viewModel.songRecognitionState is SongRecognitionState.Error }
        compose.onNodeWithText("识别服务暂不可用，请稍后重试").assertExists()
        compose.onNodeWithText("重试").assertExists()
    }
}
