/*
 * Loads a cover bitmap from a local path or over HTTP, caps its size, and hands it to the playback
 * service on the main thread. pushCoverToService only delegates to the private loader. Any
 * exception from file access, network or decoding ends the attempt without updating the cover.
 */
package com.brinobex.music.viewmodel

import android.graphics.BitmapFactory
import com.brinobex.music.MusicPlaybackServiceHelper

/**
 * Covers with either side above this many pixels are resized to exactly this square.
 */
private const val MAX_COVER_SIZE = 512

internal suspend fun MusicViewModel.pushCoverToService(coverUrl: String) = loadCoverToService(coverUrl)

private suspend fun MusicViewModel.loadCoverToService(coverUrl: String) {
    try {
        val bitmap: android.graphics.Bitmap? = if (coverUrl.startsWith("/") || coverUrl.startsWith("file://")) {
            val cleanPath = if (coverUrl.startsWith("file://")) coverUrl.removePrefix("file://") else coverUrl
            val file = java.io.File(cleanPath)
            if (file.exists()) file.inputStream().use { BitmapFactory.decodeStream(it) } else null
        } else {
            val request = okhttp3.Request.Builder().url(coverUrl).build()
            val response = okhttp3.OkHttpClient().newCall(request).execute()
            val bytes = response.body?.byteStream()
            bytes?.let { BitmapFactory.decodeStream(it).also { _ -> it.close() } }
        }
        // The aspect ratio is not kept: 1000x600 becomes 512x512, while 400x300 passes through
        // unchanged.
        val scaled = if (bitmap != null && (bitmap.width > MAX_COVER_SIZE || bitmap.height > MAX_COVER_SIZE)) {
            android.graphics.Bitmap.createScaledBitmap(bitmap, MAX_COVER_SIZE, MAX_COVER_SIZE, true)
        } else {
            bitmap
        }
        if (bitmap != null) {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                try {
                    (application.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager)
                } catch (_: Exception) {}
                MusicPlaybackServiceHelper.updateCover(application, scaled ?: return@withContext)
            }
        }
    } catch (e: Exception) {
        // Cover loading is best effort; failures are ignored
    }
}
