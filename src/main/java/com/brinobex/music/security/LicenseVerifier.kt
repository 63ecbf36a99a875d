package com.brinobex.music.security

import android.app.Activity
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Asks the licence server whether this app may run. The server's URL is one setting, the system
 * property music.license.url; the fragments name no host, so the default is the local stand-in
 * (stubs/LicenseServer.java), which refuses every request.
 */
object LicenseVerifier {
    /**
     * Offline is kept apart from ServerError so a caller can treat no network differently from a
     * refusal.
     */
    enum class Result { Pass, Offline, ServerError }

    private val serverUrl: String
        get() = System.getProperty("music.license.url") ?: "http://127.0.0.1:8788"

    /**
     * Pass only when the server answers 200 with licensed=true for this package. No connection is
     * Offline; a refusal or an answer that can't be read is ServerError.
     */
    suspend fun verify(activity: Activity): Result = withContext(Dispatchers.IO) {
        val pkg = activity.packageName
        val conn = try {
            URL(serverUrl.trimEnd('/') + "/verify?package=" + URLEncoder.encode(pkg, "UTF-8"))
                .openConnection() as HttpURLConnection
        } catch (e: Exception) {
            // A URL that can't be built counts as ServerError, because no connection was ever
            // tried.
            return@withContext Result.ServerError
        }
        conn.connectTimeout = 5000
        conn.readTimeout = 8000
        try {
            val code = try {
                // Reading responseCode is what connects. An IOException here, including the 5 s
                // connect or 8 s read timeout, means Offline.
                conn.responseCode
            } catch (e: IOException) {
                return@withContext Result.Offline
            }
            if (code != 200) return@withContext Result.ServerError
            val json = try {
                JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
            } catch (e: Exception) {
                return@withContext Result.ServerError
            }
            // The package must match pkg, so an answer meant for another package doesn't pass.
            if (json.optBoolean("licensed", false) && json.optString("package") == pkg) Result.Pass
            else Result.ServerError
        } finally {
            // The connection is released on every path once it exists.
            conn.disconnect()
        }
    }
}
