package com.brinobex.music.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.brinobex.music.MainActivity
import com.brinobex.music.showBatteryWhitelistFailure

/** Whether the app is on the battery-optimisation whitelist, and the system request to add it (a toast when it can't be made). */
object BatteryOptimizationHelper {
    fun isIgnoringBatteryOptimizations(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    fun requestIgnoreBatteryOptimizations(context: Context) {
        runCatching {
            // NEW_TASK lets a non-activity context start it. When nothing can take the intent, the
            // failure toast shows only if context is MainActivity.
            context.startActivity(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.onFailure { (context as? MainActivity)?.let(::showBatteryWhitelistFailure) }
    }
}
