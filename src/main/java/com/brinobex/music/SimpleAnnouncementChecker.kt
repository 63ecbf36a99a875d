/*
 * Both public methods share check and differ only in the backend path and the fallback title; the
 * fetch runs on the IO dispatcher and the dialog is built back on the caller's context.
 */
package com.brinobex.music

import android.app.Activity
import android.app.AlertDialog
import com.brinobex.music.data.BackendClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Asks the backend for the current announcement and plugin announcement and shows each one the
 * backend returns in a dialog.
 */
class SimpleAnnouncementChecker(private val activity: Activity) {
    suspend fun checkAnnouncement() = check("/api/announcement", "公告")

    suspend fun checkPluginAnnouncement() = check("/api/plugin-announcement", "插件公告")

    private suspend fun check(path: String, defaultTitle: String) {
        val data = withContext(Dispatchers.IO) {
            // A null body, a non-JSON body, a code other than 200 or a missing data object each
            // end the check with no dialog.
            BackendClient.get(path)?.let { runCatching { JSONObject(it) }.getOrNull() }
                ?.takeIf { it.optInt("code") == 200 }?.optJSONObject("data")
        } ?: return
        val content = data.optString("content", "")
        // No dialog is shown for blank content or a finishing activity; a missing or blank title
        // falls back to defaultTitle.
        if (content.isBlank() || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(data.optString("title", "").ifBlank { defaultTitle })
            .setMessage(content)
            .setPositiveButton("知道了", null)
            .show()
    }
}
