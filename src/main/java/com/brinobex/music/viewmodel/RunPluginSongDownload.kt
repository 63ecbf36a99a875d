/*
 * Downloads one song through the LX plugin system. It gets a URL and headers from a plugin, then
 * builds a per-platform folder and a cleaned file name. The audio is fetched on IO. It then
 * records and saves the download list, sets downloadState to Success and shows a toast. Lyric and
 * cover saving runs last. Any thrown exception ends in an Error state and a toast.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.lx.LxMusicUrlResult
import com.brinobex.music.data.model.Song
import java.io.File
import java.util.regex.Pattern

private suspend inline fun MusicViewModel.runPluginSongDownload(
    song: Song,
    effectiveSource: String,
    lxQuality: String
) {
    try {
        var songUrl = ""
        var headers: Map<String, String> = emptyMap()
        // Any failure while resolving the plugin or its URL just means "no result"
        val lxResult: LxMusicUrlResult? = try {
            val plugId = song.lxPluginId
            // The song's own plugin wins. A blank one falls back to the selected plugin, and if
            // both are blank there is no lookup.
            val realPlugId = if (plugId.isBlank()) lxSelectedPluginId else plugId
            if (realPlugId.isBlank()) {
                null
            } else {
                lxPluginManager.musicUrl(
                    sourceId = realPlugId,
                    platform = effectiveSource,
                    song = song,
                    timeoutMs = 15_000L,
                    quality = lxQuality
                )
            }
        } catch (e: Exception) {
            null
        }
        // A result with a blank url counts as no result, so songUrl stays empty and the next check
        // reports failure.
        if (lxResult != null && !lxResult.url.isBlank()) {
            songUrl = lxResult.url
            headers = lxResult.headers
        }
        if (songUrl.isBlank()) {
            downloadState = MusicViewModel.DownloadState.Error("获取下载链接失败")
            showToast("获取下载链接失败（插件系统无法解析此音质）")
            return
        }
        // A blank platform falls back to a fixed folder name.
        val downloadDir = File(File(this.downloadDir), song.platform.ifBlank { "其他" })
        if (!downloadDir.exists() && !downloadDir.mkdirs()) {
            downloadState = MusicViewModel.DownloadState.Error("创建下载目录失败")
            showToast("创建下载目录失败: ${downloadDir.absolutePath}")
            return
        }
        val downloadDirPath = downloadDir.absolutePath
        // The URL suffix decides first. For example, a URL ending ".mp3?x=1" with quality
        // "flac24bit" matches no suffix, so the quality list picks "flac".
        val ext = when {
            songUrl.endsWith(".flac", ignoreCase = true) -> "flac"
            songUrl.endsWith(".m4a", ignoreCase = true) -> "m4a"
            songUrl.endsWith(".wav", ignoreCase = true) -> "wav"
            lxQuality in listOf("flac","flac24bit","flac32bit","master","atmos","atmos_plus") -> "flac"
            else -> "mp3"
        }
        // The characters \ / : * ? " < > | become underscores, then the title is cut to 80
        // characters. For example, "AC/DC" becomes "AC_DC".
        val safeTitle = Pattern.compile("[\\\\/:*?\"<>|]").matcher(song.title).replaceAll("_").take(80)
        val safeArtist = Pattern.compile("[\\\\/:*?\"<>|]").matcher(song.artist).replaceAll("_").take(40)
        val fileName = "$safeArtist - $safeTitle.$ext"
        val outputFile = File(downloadDir, fileName)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            downloadPluginSongAssets(
                songUrl = songUrl,
                headers = headers,
                outputFile = outputFile,
                song = song
            )
        }
        val downloaded = MusicViewModel.DownloadedSong(
            song = song,
            filePath = outputFile.absolutePath,
            fileSize = outputFile.length(),
            platform = song.platform.ifBlank { "其他" }
        )
        // The newest download goes to the front before the list is saved.
        downloadedSongs = listOf(downloaded) + downloadedSongs
        saveDownloadedSongs()
        downloadState = MusicViewModel.DownloadState.Success(song.title)
        showToast("下载完成: ${song.title}")
        // This runs after Success is already set and toasted. An exception here still reaches the
        // catch, which switches the state to Error.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            saveDownloadedSongDetails(
                song = song,
                file = outputFile,
                artistForFallbackName = safeArtist,
                titleForFallbackName = safeTitle
            )
        }
    } catch (e: Exception) {
        downloadState = MusicViewModel.DownloadState.Error("下载失败: ${e.message}")
        showToast("下载失败: ${e.message}")
    }
}
