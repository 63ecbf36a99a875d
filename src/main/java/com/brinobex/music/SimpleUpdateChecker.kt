/*
 * Reads the installed version code, asks the backend off the main thread whether a newer version
 * exists, and if so shows a dialog with the changelog and a download button.
 */
package com.brinobex.music

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import com.brinobex.music.data.BackendClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sends the installed version code to the backend and offers the download when it reports a newer
 * version.
 */
class SimpleUpdateChecker(private val activity: Activity) {
    suspend fun checkUpdate() {
        val installed = PackageInfoCompat.getLongVersionCode(
            activity.packageManager.getPackageInfo(activity.packageName, 0)
        )
        val data = withContext(Dispatchers.IO) {
            // Parsed the same way as the announcement check: an unreachable server, a non-JSON
            // body, a code other than 200 or no data object returns without a dialog.
            BackendClient.get("/api/version?versionCode=$installed")?.let { runCatching { JSONObject(it) }.getOrNull() }
                ?.takeIf { it.optInt("code") == 200 }?.optJSONObject("data")
        } ?: return
        // A missing hasUpdate counts as no update.
        if (!data.optBoolean("hasUpdate", false) || activity.isFinishing) return
        val url = data.optString("downloadUrl", "")
        // Both buttons close the dialog. Download fires an ACTION_VIEW intent only when the URL
        // isn't blank, and a missing versionName leaves the title ending in v.
        AlertDialog.Builder(activity)
            .setTitle("发现新版本 v" + data.optString("versionName", ""))
            .setMessage(data.optString("changelog", ""))
            .setNegativeButton("稍后", null)
            .setPositiveButton("下载") { _, _ ->
                if (url.isNotBlank()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .show()
    }
}
