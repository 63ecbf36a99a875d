/*
 * Shows a dialog with the remote announcement text and one button that only closes it, returning
 * the dialog so the caller can keep it.
 */
package com.brinobex.music

import android.app.AlertDialog
import com.brinobex.music.data.RemoteConfig

// ============ 公告弹窗 ============

internal fun MainActivity.showAnnouncementDialog(): AlertDialog {
    return AlertDialog.Builder(this)
        .setTitle("公告")
        .setMessage(RemoteConfig.announcement)
        .setPositiveButton("知道了", null)
        .show()
}
