package com.brinobex.music.ui.navigation

/**
 * Navigation routes. PlaylistDetail carries the playlist id as a Long path argument.
 */
sealed class Screen(val route: String) {
    object Discover : Screen("discover")
    object Playlist : Screen("playlist")
    object Mine : Screen("mine")
    object Search : Screen("search")
    object HotChart : Screen("hot_chart")
    object PinnedHotChart : Screen("hot_chart_pinned")
    object Player : Screen("player")
    object AiAudioEffect : Screen("ai_audio_effect")
    object SongRecognition : Screen("song_recognition")
    object PlaylistSquare : Screen("playlist_square")
    object ExternalPlaylistDetail : Screen("external_playlist_detail")
    object ImportPlaylist : Screen("import_playlist")
    object Downloads : Screen("downloads")

    object PlaylistDetail : Screen("playlist_detail/{playlistId}") {
        fun createRoute(playlistId: Long) = "playlist_detail/$playlistId"
    }
}
