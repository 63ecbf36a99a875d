/*
 * On disposal, makes the status bar transparent and shows it again through the insets controller.
 * Unlike StatusBarRestoreEffect, it leaves the navigation bar alone.
 */
package com.brinobex.music.ui.screens

import android.app.Activity
import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class WindowRestoreEffect(
    private val window: Window?,
    private val activity: Activity?,
) : DisposableEffectResult {
    override fun dispose() {
        if (window == null) return
        // A missing, finishing or destroyed activity skips the restore, so nothing is written to a
        // window that is going away.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        window.statusBarColor = 0
        val decorController = window.decorView
        val controller: WindowInsetsControllerCompat =
            WindowCompat.getInsetsController(window, decorController)
        controller.show(WindowInsetsCompat.Type.statusBars())
    }
}
