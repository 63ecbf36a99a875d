/*
 * Finds a download URL for a song, saves the file under a folder named for its platform, and
 * records the result. The URL comes from the first source that gives a non-blank one: the plugin
 * at the requested quality, then the plugin at each other quality in a fixed order, then the
 * server API. The file is written on the IO dispatcher. The new entry then goes to the front of
 * downloadedSongs and is saved, and downloadState and a toast report the outcome. Any exception
 * outside the inner lookups ends up in the outer catch as an Error state.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun MusicViewModel.downloadSong(qualityKey: String?, song: Song) {
    try {
        // A null qualityKey falls back to lxQualityKey, and q also chooses the file extension
        // later.
        val q = qualityKey ?: lxQualityKey
        val resolvedSource = effectiveLxSource(song)

        var pluginUrl = ""
        var pluginHeaders = emptyMap<String, String>()
        val firstResult = try {
            tryPluginMusicUrl(resolvedSource, song, q)
        } catch (_: Exception) {
            // A failed plugin lookup falls through to the other qualities
            null
        }
        if (firstResult != null && firstResult.url.isNotBlank()) {
            pluginUrl = firstResult.url
            pluginHeaders = firstResult.headers
        }

        if (pluginUrl.isBlank()) {
            // The plugin tries these qualities in list order, skipping q because it was already
            // tried.
            val qualities = listOf("flac24bit", "flac", "320k", "128k", "master", "sky", "jyeffect", "wav", "flac32bit")
            for (lowerQ in qualities.filter { it != q }) {
                val result = try {
                    tryPluginMusicUrl(resolvedSource, song, lowerQ)
                } catch (_: Exception) {
                    null
                }
                if (result != null && result.url.isNotBlank()) {
                    pluginUrl = result.url
                    pluginHeaders = result.headers
                    break
                }
            }
        }

        // The server result carries no headers, so the download goes ahead with the empty header
        // map.
        if (pluginUrl.isBlank()) {
            val serverQuality = serverQualityKey
            val fallback = try {
                MusicApiService.fetchMusicUrl(song.platform, song.platformId, serverQuality)
            } catch (_: Exception) {
                null
            }
            val fallbackUrl = fallback?.url
            if (!fallbackUrl.isNullOrEmpty()) pluginUrl = fallbackUrl
        }

        // When no source gives a URL, the code returns before it creates any folder or file.
        if (pluginUrl.isBlank()) {
            downloadState = MusicViewModel.DownloadState.Error("获取下载链接失败")
            showToast("获取下载链接失败，请稍后重试")
            return
        }

        val platformDir = song.platform.ifBlank { "其他" }
        val platformSubDir = File(File(downloadDir), platformDir)
        if (!platformSubDir.exists()) platformSubDir.mkdirs()

        // The URL suffix takes priority over the quality: an ".m4a" URL requested as "flac" gives
        // m4a. A URL with a query after ".flac" fails every suffix test and falls through to the
        // quality check.
        val ext = when {
            pluginUrl.endsWith(".flac", ignoreCase = true) -> "flac"
            pluginUrl.endsWith(".m4a", ignoreCase = true) -> "m4a"
            pluginUrl.endsWith(".wav", ignoreCase = true) -> "wav"
            listOf("flac", "flac24bit", "flac32bit", "master", "sky", "jyeffect").contains(q) -> "flac"
            else -> "mp3"
        }

        // Each of \ / : * ? " < > | becomes an underscore, so "AC/DC" becomes "AC_DC". The title
        // is then cut to 80 characters and the artist to 40.
        val safeTitle = java.util.regex.Pattern.compile("[\\\\/:*?\"<>|]").matcher(song.title).replaceAll("_").take(80)
        val safeArtist = java.util.regex.Pattern.compile("[\\\\/:*?\"<>|]").matcher(song.artist).replaceAll("_").take(40)
        val fileName = "${safeArtist} - ${safeTitle}.$ext"
        val file = File(platformSubDir, fileName)

        withContext(Dispatchers.IO) {
            writeDownloadedFile(pluginUrl, pluginHeaders, file, song)
        }

        val downloaded = MusicViewModel.DownloadedSong(song, file.absolutePath, file.length(), platformDir)
        // Dropping any entry with the same path keeps a re-download from listing the song twice.
        downloadedSongs = listOf(downloaded) + downloadedSongs.filter { it.filePath != downloaded.filePath }
        saveDownloadedSongs()
        downloadState = MusicViewModel.DownloadState.Success(song.title)
        showToast("下载完成: ${song.title}")

        withContext(Dispatchers.IO) {
            notifyDownloadComplete(song, file, safeArtist, safeTitle)
        }
    } catch (e: Exception) {
        downloadState = MusicViewModel.DownloadState.Error("下载失败: ${e.message}")
        showToast("下载失败: ${e.message}")
    }
}
