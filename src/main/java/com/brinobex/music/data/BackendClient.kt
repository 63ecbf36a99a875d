package com.brinobex.music.data

import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's backend. Its base URL is one setting, the system property music.backend.url; the
 * fragments name no host, so the default is the local stand-in (stubs/Backend.java).
 */
object BackendClient {
    /**
     * Read on each call, so a change to the property applies to the next request.
     */
    val baseUrl: String
        get() = System.getProperty("music.backend.url") ?: "http://127.0.0.1:8787"

    /** GET baseUrl + path; the body, or null when the server can't be reached or answers non-2xx. */
    fun get(path: String): String? = try {
        // trimEnd avoids a double slash, since paths begin with '/'.
        val conn = URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        conn.connectTimeout = 5000
        conn.readTimeout = 8000
        try {
            if (conn.responseCode in 200..299) conn.inputStream.bufferedReader().use { it.readText() } else null
        } finally {
            conn.disconnect()
        }
    } catch (e: Exception) {
        // Any failure, such as a malformed URL or a timeout, gives null, like a non-2xx reply.
        null
    }
}
