/*
 * Exercises the Mine tab's settings under Robolectric: the headset banner, the sleep timer,
 * background play and the battery whitelist, the About dialog, and the 更多设置 dialog with quality,
 * lyrics, cache, developer-mode crash logs, contact rows and USB exclusive output. Before each
 * test a StandIn for Backend.java is opened, its URL is set as music.backend.url and the shared
 * play URL cache is emptied. After each test the app-wide player is stopped and the StandIn is
 * closed. rowNearTop and settingsRow scroll a row into reach before it is clicked.
 */
package com.brinobex.music.ui.screens

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.brinobex.music.AppContent
import com.brinobex.music.MusicPlaybackServiceHelper
import com.brinobex.music.PacedShadowAudioTrack
import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.RemoteConfig
import com.brinobex.music.data.api.MusicApiConfig
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.viewmodel.MusicViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.AudioDeviceInfoBuilder

@RunWith(RobolectricTestRunner::class)
// Tall enough that the whole Mine tab shows above the mini player and the bottom bar
@Config(shadows = [PacedShadowAudioTrack::class], qualifiers = "h2400dp")
class SettingsTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Opened fresh in startBackend and closed in stopBackend, so no two tests share one.
     */
    private lateinit var backend: StandIn
    private val app = RuntimeEnvironment.getApplication()

    @Before fun startBackend() {
        backend = StandIn("Backend.java")
        System.setProperty("music.backend.url", backend.url)
        // playUrlCache is shared across tests, so clearing it stops a URL resolved against an
        // earlier, closed backend from being reused.
        MusicApiService.playUrlCache.entries.clear()
    }

    @After fun stopBackend() {
        // The player comes from MusicPlaybackServiceHelper for the whole app, so it is stopped
        // here or it would carry on into the next test.
        MusicPlaybackServiceHelper.getPlayer(app).stop()
        System.clearProperty("music.backend.url")
        backend.close()
    }

    // Brings a row of the Mine list near the top, clear of the mini player and the bottom bar.
    private fun rowNearTop(text: String): SemanticsNodeInteraction {
        // The Mine list is the node that has a vertical scroll range. performScrollToNode only
        // brings the row into view, which can leave it low on screen under the mini player.
        val list = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        list.performScrollToNode(hasText(text))
        val top = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top
        // Scrolls by the row's distance from a point 100 px below the root's top. For example, a
        // row whose top is at 1800 is scrolled by 1700 and ends up near 100. The node is looked up
        // again so the caller gets it at its new place.
        list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, top - 100f) }
        return compose.onNodeWithText(text)
    }

    // Scrolls the 更多设置 list to a row of it.
    private fun settingsRow(text: String): SemanticsNodeInteraction {
        // The 更多设置 list is matched as the scrollable list inside the dialog, so the Mine list
        // behind it is not the one scrolled.
        compose.onNode(hasScrollToIndexAction() and hasAnyAncestor(isDialog())).performScrollToNode(hasText(text))
        return compose.onNodeWithText(text)
    }

    /**
     * The switch has no text of its own, so it is found as the toggleable node beside the 开发者模式
     * label.
     */
    private fun devModeSwitch() = compose.onNode(isToggleable() and hasAnySibling(hasText("开发者模式")))

    @Test fun mineTabSettingsSleepTimerAndHeadset() {
        // The crash log and 300,000 bytes of cache are written before the view model exists, ready
        // for the developer-mode and cache checks later on.
        File(app.filesDir, "crash_logs").apply { mkdirs() }.resolve("crash_1.txt").writeText("java.lang.IllegalStateException: boom")
        File(app.cacheDir, "song.tmp").writeBytes(ByteArray(300_000))
        // The remote config must load from the backend first; the About and contact rows below
        // show values that come from it.
        assertTrue(runBlocking { RemoteConfig.load() })
        val viewModel = MusicViewModel(app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppContent(viewModel) }
        compose.onNodeWithText("设置").performClick()
        // A Bluetooth headset connects (before the player registers its own device callback, which
        // Robolectric would call on the wrong thread): the banner and the welcome show its name.
        compose.mainClock.autoAdvance = false
        val headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()
        shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).addOutputDevice(headset, true)
        val name = headset.productName.toString()
        assertTrue(advanceUntil { viewModel.showHeadsetBanner })
        // Frame time is advanced by only 100 ms, enough for the banner and the welcome to compose
        // while the animation is still running.
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("已连接 $name").assertExists()
        compose.onNodeWithText("欢迎使用 $name").assertExists()
        // The welcome runs its animation to the end and goes; the banner stays.
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
        assertFalse(viewModel.showBluetoothWelcomeAnimation)
        compose.onNodeWithText("已连接 $name").assertIsDisplayed()
        compose.onNodeWithContentDescription("关闭").performClick()
        compose.onNodeWithText("已连接 $name").assertDoesNotExist()

        val player = MusicPlaybackServiceHelper.getPlayer(app)
        compose.onNodeWithText("首页").performClick()
        // Waits for the backend's hot chart, then plays its first song so the sleep timer has
        // playback to stop.
        assertTrue(advanceUntil { viewModel.hotChartSongs.isNotEmpty() })
        val song = viewModel.hotChartSongs.first()
        // The first lazy list on 首页 is scrolled until a node with the song's content description
        // is reachable, and the first such node is tapped.
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasContentDescription(song.title))
        compose.onAllNodesWithContentDescription(song.title)[0].performClick()
        assertTrue(advanceUntil { player.isPlaying })
        compose.onNodeWithText("设置").performClick()

        // Sleep timer: a timer cancelled in its dialog stops nothing; 15 minutes counts down, then the player stops.
        rowNearTop("睡眠定时器").performClick()
        compose.onNodeWithText("15 分钟").performClick()
        rowNearTop("睡眠定时器").performClick()
        compose.onNodeWithText("取消定时").performClick()
        compose.onNodeWithText("定时停止播放").assertIsDisplayed()
        val cancelledAt = SystemClock.elapsedRealtime()
        // Five minutes of clock time, measured on SystemClock.elapsedRealtime, pass after the
        // cancel.
        assertTrue(advanceUntil(stepMs = 1000, timeoutMs = 60_000) { SystemClock.elapsedRealtime() - cancelledAt >= 5 * 60_000 })
        rowNearTop("睡眠定时器").performClick()
        compose.onNode(hasText("定时停止播放") and hasAnyAncestor(isDialog())).assertIsDisplayed()
        compose.onNodeWithText("15 分钟").performClick()
        compose.onNodeWithText("剩余 15:00").assertIsDisplayed()
        // Past the cancelled timer's end, still playing
        assertTrue(advanceUntil(stepMs = 1000, timeoutMs = 60_000) { viewModel.sleepTimerMs <= 60_000 })
        assertTrue(player.playWhenReady)
        // When the timer runs out, playback pauses: playWhenReady turns false and the row shows
        // 定时停止播放 again.
        assertTrue(advanceUntil(stepMs = 1000) { !viewModel.isSleepTimerRunning })
        assertFalse(player.playWhenReady)
        compose.onNodeWithText("定时停止播放").assertIsDisplayed()

        // About: background play, the battery-whitelist request, the homepage link
        rowNearTop("后台播放").performClick()
        // 后台播放 moves the task to the back instead of finishing the activity.
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        rowNearTop("电池白名单").performClick()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
        rowNearTop("关于应用").performClick()
        compose.onNodeWithText("版本 v3.0.4").assertIsDisplayed()
        compose.onNodeWithText("主页").performClick()
        assertEquals("https://player-home.example", shadowOf(activity).nextStartedActivity.dataString)
        compose.onNodeWithText("关闭").performClick()

        // 更多设置: default quality, lyric colour and size
        rowNearTop("更多设置").performClick()
        compose.onNodeWithText("默认音质").performClick()
        compose.onNodeWithText("无损").performClick()
        // The choice reaches the view model as LOSSLESS, and the row then shows 无损 as its value.
        assertEquals(MusicApiConfig.Quality.LOSSLESS, viewModel.selectedQuality)
        compose.onNode(hasText("无损")).assertIsDisplayed()
        compose.onNodeWithText("歌词高亮颜色").performClick()
        compose.onNodeWithText("金黄").performClick()
        compose.onNodeWithText("金黄").assertIsDisplayed()
        compose.onNodeWithText("播放器歌词大小").performClick()
        compose.onNodeWithText("21 sp").performClick()
        compose.onNodeWithText("21 sp").assertIsDisplayed()

        // Cache: its size, then cleared
        settingsRow("音乐缓存管理").performClick()
        // 300,000 bytes ÷ 1,048,576 ≈ 0.286, which is shown rounded as 0.29 MB.
        compose.onNodeWithText("当前缓存 0.29 MB").assertIsDisplayed()
        compose.onNodeWithText("清理缓存").performClick()
        // walk() goes into subfolders as well, so the sum checks that no byte is left in any file
        // under cacheDir.
        assertEquals(0L, app.cacheDir.walk().filter { it.isFile }.sumOf { it.length() })
        compose.onNodeWithText("音乐缓存管理").performClick()
        compose.onNodeWithText("当前缓存 0.00 MB").assertIsDisplayed()
        compose.onNodeWithText("取消").performClick()

        // Developer mode: the crash log list, its detail and copy, then clear
        settingsRow("开发者模式")
        // Switching developer mode on makes the 1 条记录 row appear, for the single crash file
        // written at the start.
        devModeSwitch().performClick()
        settingsRow("1 条记录").performClick()
        compose.onNodeWithText("崩溃").performClick()
        compose.onNodeWithText("java.lang.IllegalStateException: boom").assertIsDisplayed()
        compose.onNodeWithContentDescription("复制").performClick()
        // The copy button puts the log on the clipboard exactly as it was written to crash_1.txt.
        assertEquals("java.lang.IllegalStateException: boom", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString())
        compose.onNodeWithText("返回").performClick()
        compose.onNodeWithContentDescription("清空").performClick()
        compose.onNodeWithText("0 条记录").assertIsDisplayed()
        // 清空 deletes the files too: afterwards the crash_logs folder is empty or missing.
        assertTrue(File(app.filesDir, "crash_logs").listFiles().isNullOrEmpty())

        // About: with no author QQ configured the community number shows; the download link and the community row open
        settingsRow("作者联系 QQ")
        compose.onNodeWithText("10000").assertExists()
        settingsRow("下载最新版").performClick()
        assertEquals("https://downloads.example/music", shadowOf(activity).nextStartedActivity.dataString)
        settingsRow("官方交流群").performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString.orEmpty().let { it.startsWith("mqqapi://") && "uin=10000" in it })
    }

    @Test fun aCrashInAnyThreadIsListedInDeveloperMode() {
        // The worker throws an uncaught exception and is joined, so the crash has happened before
        // the view model and the screen are built.
        Thread({ throw IllegalStateException("boom in the background") }, "worker").apply { start(); join() }
        val viewModel = MusicViewModel(app)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
        compose.onNodeWithText("设置").performClick()
        rowNearTop("更多设置").performClick()
        settingsRow("开发者模式")
        devModeSwitch().performClick()
        settingsRow("1 条记录").performClick()
        compose.onNodeWithText("崩溃").performClick()
        // The entry is matched by substring, so any text around the exception line does not
        // matter.
        compose.onNode(hasText("java.lang.IllegalStateException: boom in the background", substring = true)).assertIsDisplayed()
    }

    @Test fun usbExclusiveHoldsAnAttachedDacUntilItIsPulledOut() {
        // Builds a device with one configuration whose single interface has the USB audio class.
        val config = UsbConfiguration(1, "", 0x80, 50).apply { setInterfaces(arrayOf(UsbInterface(0, 0, "", UsbConstants.USB_CLASS_AUDIO, 2, 0))) }
        val serial = object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String) = "0001" }
        val dac = UsbDevice.Builder("/dev/bus/usb/001/002", 0x262a, 0x9302, 0, 0, 0, "Savitech", "USB DAC", "1.00", arrayOf(config), "0001", true, false, false, false, false).build(serial)
        val usb = shadowOf(app.getSystemService(Context.USB_SERVICE) as UsbManager)
        // The DAC is attached with permission already granted before the view model starts.
        usb.addOrUpdateUsbDevice(dac, true)
        val viewModel = MusicViewModel(app)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppContent(viewModel) }
        compose.onNodeWithText("设置").performClick()
        rowNearTop("更多设置").performClick()
        settingsRow("USB 独占").performClick()
        // The switch is found as the toggleable node inside the dialog that holds the USB 独占输出
        // text.
        compose.onNode(isToggleable() and hasAnyAncestor(isDialog() and hasAnyDescendant(hasText("USB 独占输出")))).performClick()
        compose.onNodeWithText("状态：已独占 · USB DAC").assertIsDisplayed()
        // Pulled out: the device is let go, the switch stays on for the next one
        usb.removeUsbDevice(dac)
        // Removing the device from the shadow manager sends nothing by itself, so the detach
        // broadcast is sent by hand and the main looper is idled so receivers run.
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, dac))
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("状态：设备已拔出 · USB DAC").assertIsDisplayed()
        compose.onNodeWithText("关闭").performClick()
        compose.onNodeWithText("已启用 · 实时认证中").assertIsDisplayed()
        // A new MusicViewModel still reads the setting as enabled, so it outlives the view model
        // that set it.
        assertTrue(MusicViewModel(app).isUsbExclusiveEnabled.value)
    }
}
