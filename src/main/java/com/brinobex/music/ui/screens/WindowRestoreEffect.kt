package com.brinobex.music.ui.screens

import android.app.Activity
import android.os.Build
import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import app.animation.av1
import app.animation.mk3
import app.animation.nk3
import app.animation.nl

class WindowRestoreEffect(
    private val window: Window?,
    private val activity: Activity?,
) : DisposableEffectResult {
    override fun dispose() {
        // Returns with no change when there is no window or the activity is gone or closing.
        if (window == null) return
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // Only the status bar is reset here; the navigation bar is left as it is.
        window.statusBarColor = 0
        val decorController = av1(window.decorView)
        val controller: nl =
            if (Build.VERSION.SDK_INT >= 30) nk3(window, decorController) else mk3(window, decorController)
        controller.al(1)
    }
}
