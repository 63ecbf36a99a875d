/*
 * Imports an external playlist into the user's local playlists and reports the outcome through
 * importState. It fetches the playlist, tries to fill in missing song covers, builds a Playlist
 * whose id is the current time in milliseconds, puts it first and saves the whole list. A null
 * fetch result or any exception becomes an Error state instead.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.LocalStorage
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Playlist

internal suspend fun MusicViewModel.importExternalPlaylist(platform: String, playlistId: String) {
    try {
        val imported = MusicApiService.fetchPlaylistImport(platform, playlistId)
        if (imported != null) {
            // 补全封面失败时沿用原始歌曲列表
            val enriched = try {
                MusicApiService.enrichMissingSongCovers(imported.songs, 160, 10)
            } catch (e: Exception) {
                imported.songs
            }
            // When the imported playlist has no cover, the first song with a non-blank cover
            // supplies it; with none, the cover stays an empty string.
            val cover = imported.coverUrl.ifBlank { enriched.firstOrNull { it.coverUrl.isNotBlank() }?.coverUrl ?: "" }
            val newPlaylist = Playlist(
                id = System.currentTimeMillis(),
                name = imported.name,
                coverUrl = cover,
                creator = userName,
                category = 0L,
                songCount = enriched.size,
                songs = enriched
            )
            // The new playlist goes to the front, and the assignment comes before saving so the
            // stored list includes it.
            myPlaylists = listOf(newPlaylist) + myPlaylists
            LocalStorage.savePlaylists(myPlaylists)
            importState = MusicViewModel.ImportState.Success(newPlaylist.id, imported.name, enriched.size)
        } else {
            importState = MusicViewModel.ImportState.Error("获取歌单失败，请检查链接是否正确")
        }
    } catch (e: Exception) {
        importState = MusicViewModel.ImportState.Error("导入失败: ${e.message}")
    }
}
