package com.brinobex.music.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.brinobex.music.data.model.Song
import com.brinobex.music.ui.screens.CreatePlaylistAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules my playlists and favourites rest on: the text forms, their reading back, duplicates, storage. */
@RunWith(RobolectricTestRunner::class)
class PlaylistTextRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sunny = Song(id = 7, title = "晴天", artist = "周杰伦", platform = "kw", platformId = "123")
    private val rice = Song(id = 8, title = "稻香", artist = "周杰伦", platform = "kw", platformId = "124")
    private val remix = Song(id = 9, title = "Lemon - Remix", artist = "米津玄師")

    // Another install: the stored lists are gone.
    private fun freshModel(): MusicViewModel {
        context.getSharedPreferences("music_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        return MusicViewModel(context)
    }

    @Test fun exportTextReadsBackIntoTheSamePlaylistsAndFavourites() {
        val viewModel = freshModel()
        viewModel.createPlaylist("开车听")
        viewModel.createPlaylist("空")
        val (drive, empty) = viewModel.userPlaylists
        viewModel.addSongToPlaylist(drive.id, sunny)
        viewModel.addSongToPlaylist(drive.id, remix)
        viewModel.toggleLike(sunny)
        viewModel.toggleLike(remix)
        val playlists = viewModel.exportAllPlaylistsAsText()
        val favourites = viewModel.exportFavoritesAsText()
        assertEquals("歌单: 开车听 (2首)\n  晴天 - 周杰伦\n  Lemon - Remix - 米津玄師\n\n歌单: 空 (0首)\n", playlists)
        assertEquals("Lemon - Remix - 米津玄師\n晴天 - 周杰伦", favourites)
        assertEquals(listOf(drive.id, empty.id), viewModel.userPlaylists.map { it.id }.distinct())

        val fresh = freshModel()
        assertEquals(2, fresh.importPlaylistsFromText(playlists))
        assertEquals(2, fresh.importFavoritesFromText(favourites))
        // Restored by title and artist; the artist is what follows the last " - ".
        assertEquals(
            listOf("开车听" to listOf("晴天" to "周杰伦", "Lemon - Remix" to "米津玄師"), "空" to emptyList()),
            fresh.userPlaylists.map { p -> p.name to p.songs.map { it.title to it.artist } }
        )
        assertEquals(listOf(2, 0), fresh.userPlaylists.map { it.songCount })
        assertEquals(listOf("Lemon - Remix" to "米津玄師", "晴天" to "周杰伦"), fresh.favorites.map { it.title to it.artist })
        // Kept in storage, so a new view model has them.
        assertEquals(fresh.userPlaylists, MusicViewModel(context).userPlaylists)
        assertEquals(fresh.favorites, MusicViewModel(context).favorites)
    }

    @Test fun duplicatesAreLeftOut() {
        val viewModel = freshModel()
        viewModel.createPlaylist("A")
        viewModel.createPlaylist("B")
        assertEquals(2, viewModel.userPlaylists.map { it.id }.distinct().size)
        val id = viewModel.userPlaylists[0].id
        viewModel.addSongToPlaylist(id, sunny)
        viewModel.addSongToPlaylist(id, sunny)
        assertEquals(listOf(sunny), viewModel.userPlaylists[0].songs)
        viewModel.removeSongFromPlaylist(id, sunny.id)
        assertEquals(0, viewModel.userPlaylists[0].songCount)

        // Liking twice takes the song out again.
        viewModel.toggleLike(rice)
        viewModel.toggleLike(rice)
        assertEquals(emptyList<Song>(), viewModel.favorites)
        viewModel.toggleLike(sunny)
        // A song already there by title and artist, a repeated line, a playlist header and blank
        // lines are not added; a line without " - " is a title alone.
        val added = viewModel.importFavoritesFromText("歌单: 开车听 (3首)\n  晴天 - 周杰伦\n稻香 - 周杰伦\n\n稻香 - 周杰伦\n夜曲")
        assertEquals(2, added)
        assertEquals(listOf("晴天" to "周杰伦", "稻香" to "周杰伦", "夜曲" to ""), viewModel.favorites.map { it.title to it.artist })
        assertEquals(0, viewModel.importFavoritesFromText(viewModel.exportFavoritesAsText()))
    }

    @Test fun aPlaylistMadeFromASongHoldsIt() {
        val viewModel = freshModel()
        val shown = mutableStateOf(true)
        CreatePlaylistAction(sunny, viewModel, shown, mutableStateOf("新歌单")).invoke()
        assertEquals(listOf("新歌单" to listOf(sunny)), viewModel.userPlaylists.map { it.name to it.songs })
        assertEquals(false, shown.value)
    }
}
