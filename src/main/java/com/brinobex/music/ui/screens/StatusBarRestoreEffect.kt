/*
 * Undoes window changes when a Compose DisposableEffect is disposed: it makes the status and
 * navigation bars transparent and shows both again. Nothing happens when there is no activity or
 * window, or when the activity is finishing or destroyed.
 */
package com.brinobex.music.ui.screens

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class StatusBarRestoreEffect(
    private val activity: Activity?,
) : DisposableEffectResult {
    override fun dispose() {
        val window = activity?.window ?: return
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Zero is a fully transparent ARGB color.
            window.statusBarColor = 0
            window.navigationBarColor = 0
            val decorController = window.decorView
            val controller: WindowInsetsControllerCompat =
                WindowCompat.getInsetsController(window, decorController)
            controller.show(WindowInsetsCompat.Type.statusBars())
            controller.show(WindowInsetsCompat.Type.navigationBars())
        }
    }
}
