package com.brinobex.music.ui.screens

import android.app.Activity
import android.os.Build
import androidx.compose.runtime.DisposableEffectResult
import app.animation.av1
import app.animation.mk3
import app.animation.nk3
import app.animation.nl

class StatusBarRestoreEffect(
    private val activity: Activity?,
) : DisposableEffectResult {
    override fun dispose() {
        // Returns early when there is no activity or window.
        val window = activity?.window ?: return
        // Skips the restore while the activity is finishing or destroyed.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Color 0 is fully transparent for both bars.
            window.statusBarColor = 0
            window.navigationBarColor = 0
            val decorController = av1(window.decorView)
            val controller: nl =
                if (Build.VERSION.SDK_INT >= 30) nk3(window, decorController) else mk3(window, decorController)
            controller.al(1)
            controller.al(2)
        }
    }
}
