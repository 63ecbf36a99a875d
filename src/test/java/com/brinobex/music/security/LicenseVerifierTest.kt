/*
 * Checks how LicenseVerifier.verify sorts failures. A StandIn license server that refuses gives
 * ServerError, while a port with nothing listening gives Offline. The music.license.url property
 * picks the endpoint and is cleared after each test.
 */
package com.brinobex.music.security

import android.app.Activity
import com.brinobex.music.StandIn
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LicenseVerifierTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @After fun clear() {
        System.clearProperty("music.license.url")
    }

    @Test fun refusalIsServerErrorAndNoServerIsOffline() = runBlocking {
        StandIn("LicenseServer.java").use { server ->
            System.setProperty("music.license.url", server.url)
            assertEquals(LicenseVerifier.Result.ServerError, LicenseVerifier.verify(activity))
        }
        // Binding port 0 and closing the socket at once yields a free port, so the connection is
        // refused.
        val freePort = ServerSocket(0).use { it.localPort }
        System.setProperty("music.license.url", "http://127.0.0.1:$freePort")
        assertEquals(LicenseVerifier.Result.Offline, LicenseVerifier.verify(activity))
    }
}
