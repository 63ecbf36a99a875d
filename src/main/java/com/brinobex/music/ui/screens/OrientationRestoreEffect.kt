/*
 * Keys a DisposableEffect on Unit, so nothing runs while composed and the cleanup runs once when
 * the composable leaves; PlayerOrientationRestoreEffect is the internal entry point. On leaving,
 * the cleanup maps the orientation name saved in LocalStorage to an ActivityInfo constant,
 * requests it, and then makes the status and navigation bars transparent and shown.
 */
package com.brinobex.music.ui.screens

import android.app.Activity
import androidx.compose.runtime.Composable
import com.brinobex.music.data.LocalStorage

/**
 * 离开播放器时恢复用户设置的屏幕方向，并重新显示状态栏和导航栏。
 */
@Composable
private fun OrientationRestoreEffect(activity: Activity?) = androidx.compose.runtime.DisposableEffect(Unit) {
    onDispose {
        val saved = LocalStorage.loadScreenOrientation()
        // Only these three names pin an orientation; any other stored value falls back to
        // UNSPECIFIED, which leaves the choice to the system.
        val restoreOrientation = when (saved) {
            "PORTRAIT" -> android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "LANDSCAPE" -> android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "REVERSE_LANDSCAPE" -> android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else -> android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        // The orientation request comes before the finishing check, so it applies even when the
        // activity is on its way out.
        activity?.requestedOrientation = restoreOrientation
        // The bar changes are skipped when there is no activity or window, or when the activity is
        // finishing or destroyed.
        val window = activity?.window ?: return@onDispose
        if (activity == null || activity.isFinishing || activity.isDestroyed) return@onDispose
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT
        // WindowCompat's insets controller shows the bars through one call path across API levels.
        val controller = androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)
        controller.show(androidx.core.view.WindowInsetsCompat.Type.statusBars())
        controller.show(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
    }
}

@Composable
internal fun PlayerOrientationRestoreEffect(activity: Activity?) = OrientationRestoreEffect(activity)
