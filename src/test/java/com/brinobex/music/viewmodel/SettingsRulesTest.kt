package com.brinobex.music.viewmodel

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import com.brinobex.music.MainActivity
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.util.BatteryOptimizationHelper
import com.brinobex.music.data.BluetoothHeadsetManager
import com.brinobex.music.data.BluetoothHeadsetManager.HeadsetState
import com.brinobex.music.data.BluetoothHeadsetManager.HeadsetType
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test fun bannerOnEachNewConnectionUntilDismissedWelcomeOnceForBluetooth() = runBlocking {
        val viewModel = MusicViewModel(app)
        val collector = HeadsetStateCollector(viewModel)
        // A wired headset: banner, no welcome
        collector.emit(HeadsetState(true, "EarPods", HeadsetType.WIRED))
        assertTrue(viewModel.showHeadsetBanner)
        assertFalse(viewModel.showBluetoothWelcomeAnimation)
        viewModel.showHeadsetBanner = false
        // Still connected: no new banner
        collector.emit(HeadsetState(true, "EarPods", HeadsetType.WIRED))
        assertFalse(viewModel.showHeadsetBanner)
        collector.emit(HeadsetState(false, null, HeadsetType.NONE))
        assertFalse(viewModel.isHeadsetConnected)
        // Bluetooth: banner and the welcome, the welcome only once
        collector.emit(HeadsetState(true, "Buds", HeadsetType.BLUETOOTH))
        assertTrue(viewModel.showHeadsetBanner && viewModel.showBluetoothWelcomeAnimation)
        viewModel.onBluetoothWelcomeAnimationComplete()
        viewModel.dismissHeadsetBanner()
        collector.emit(HeadsetState(false, null, HeadsetType.NONE))
        collector.emit(HeadsetState(true, "Buds", HeadsetType.BLUETOOTH))
        assertFalse(viewModel.showBluetoothWelcomeAnimation)
        // Dismissed: no banner any more
        assertFalse(viewModel.showHeadsetBanner)
        assertEquals("Buds", viewModel.connectedHeadsetName)
    }

    @Test fun headsetStatePrefersBluetoothOverWiredAndIgnoresTheSpeaker() = runBlocking {
        val audio = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        val manager = BluetoothHeadsetManager(app)
        audio.setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        assertEquals(HeadsetState(false, null, HeadsetType.NONE), manager.headsetState.first())
        audio.addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build(), false)
        assertEquals(HeadsetType.WIRED, manager.headsetState.first().type)
        audio.addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLE_HEADSET).build(), false)
        assertEquals(HeadsetType.BLUETOOTH, manager.headsetState.first().type)
    }

    @Test fun crashLogsNewestFirstCrashByNameSizeRoundedUp() {
        val dir = File(app.filesDir, "crash_logs").apply { mkdirs() }
        dir.resolve("error_1.txt").apply { writeText("x".repeat(1025)); setLastModified(1_000_000) }
        dir.resolve("crash_2.txt").apply { writeText("y"); setLastModified(2_000_000) }
        val viewModel = MusicViewModel(app)
        viewModel.loadCrashLogs()
        assertEquals(listOf("crash_2.txt", "error_1.txt"), viewModel.crashLogs.map { it.fileName })
        assertEquals(listOf(true, false), viewModel.crashLogs.map { it.isCrash })
        assertEquals(listOf(1L, 2L), viewModel.crashLogs.map { it.sizeKB })
    }

    @Test fun aClearedSleepTimerNeverFires() {
        val viewModel = MusicViewModel(app)
        val player = MusicPlaybackServiceHelper.getPlayer(app)
        player.play()
        viewModel.setSleepTimer(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(30_000L, viewModel.sleepTimerMs)
        viewModel.clearSleepTimer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertFalse(viewModel.isSleepTimerRunning)
        assertTrue(player.playWhenReady)
        player.stop()
    }

    @Test fun aBatteryRequestNoSettingsPageTakesShowsTheManualHint() {
        shadowOf(app).checkActivities(true)
        BatteryOptimizationHelper.requestIgnoreBatteryOptimizations(Robolectric.buildActivity(MainActivity::class.java).get())
        assertEquals("无法自动申请电池白名单，请在设置中手动开启", ShadowToast.getTextOfLatestToast())
    }
}
