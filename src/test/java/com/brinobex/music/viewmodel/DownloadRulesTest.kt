package com.brinobex.music.viewmodel

import com.brinobex.music.StandIn
import com.brinobex.music.advanceUntil
import com.brinobex.music.data.api.MusicApiConfig.Quality
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules a download rests on: where the file goes and what it is named, and a song without a URL. */
@RunWith(RobolectricTestRunner::class)
class DownloadRulesTest {

    @Test fun namesAreMadeSafeTheQualityGivesTheSuffixAndASongWithoutUrlFails() {
        // The app finds this backend through the system property, cleared in finally.
        StandIn("Backend.java").use { backend ->
            System.setProperty("music.backend.url", backend.url)
            // The cache is shared by every test; an entry from another backend would answer
            // instead.
            MusicApiService.playUrlCache.entries.clear()
            try {
                val viewModel = MusicViewModel(RuntimeEnvironment.getApplication())
                val dir = Files.createTempDirectory("downloads").toFile()
                // Downloads go under this temp directory, one subfolder per platform.
                viewModel.changeDownloadDir(dir.path)
                // A catalogue song under a name with characters no file name may hold.
                val song = Song(1, "晴/天:?", "周*杰伦", platform = "qq", platformId = "97773")
                fun download(quality: Quality): File {
                    viewModel.downloadSongWithQuality(song, quality)
                    // advanceUntil reports whether the condition came true in time.
                    assertTrue(advanceUntil { viewModel.downloadState is MusicViewModel.DownloadState.Success })
                    // The newest download is first: after the second call it is the flac.
                    return File(viewModel.downloadedSongs.first().filePath)
                }
                // Each of / : ? * becomes _, and the name is "artist - title": "晴/天:?" gives
                // "晴_天__".
                assertEquals(File(dir, "qq/周_杰伦 - 晴_天__.mp3"), download(Quality.STANDARD))
                // The backend's URL has no known suffix: a lossless quality makes it flac.
                assertEquals(File(dir, "qq/周_杰伦 - 晴_天__.flac"), download(Quality.HIRES))
                // Two qualities make two files; the second does not overwrite the first.
                assertEquals(2, File(dir, "qq").list()!!.size)

                // The backend has no URL for id 0: the error is set and nothing is added to the
                // list or the folder.
                viewModel.downloadSongWithQuality(song.copy(platformId = "0"), Quality.EXHIGH)
                assertTrue(advanceUntil { viewModel.downloadState is MusicViewModel.DownloadState.Error })
                assertEquals("获取下载链接失败", (viewModel.downloadState as MusicViewModel.DownloadState.Error).message)
                assertEquals(2, viewModel.downloadedSongs.size)
                assertEquals(2, File(dir, "qq").list()!!.size)
            } finally {
                // URLs cached here point at this backend, gone after the test.
                MusicApiService.playUrlCache.entries.clear()
                System.clearProperty("music.backend.url")
            }
        }
    }
}
