package com.brinobex.music
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.api.fetchInitData
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
@RunWith(RobolectricTestRunner::class)
class TmpDebugTest {
    @Test fun t() {
        StandIn("Backend.java").use { b ->
            System.setProperty("music.backend.url", b.url)
            println("URL=" + b.url)
            runBlocking {
                println("RAW=" + MusicApiService.serverGet("/api/init")?.take(200))
                println("INIT=" + MusicApiService.fetchInitData())
            }
        }
    }
}
