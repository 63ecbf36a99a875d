/*
 * Shows a maintenance dialog that back or outside taps can't dismiss; its only button finishes the
 * activity, and an empty announcement falls back to a default message.
 */
package com.brinobex.music

import android.app.AlertDialog
import com.brinobex.music.data.RemoteConfig

internal fun MainActivity.showMaintenanceDialog(): AlertDialog {
    return AlertDialog.Builder(this)
        .setTitle("服务维护中")
        .setMessage(RemoteConfig.announcement.ifEmpty { "应用暂时不可用，请稍后再试" })
        .setCancelable(false)
        .setPositiveButton("退出") { _, _ -> finish() }
        .show()
}
