/*
 * Runs MainActivity against a Backend.java process and a LicenseServer.java process, both started
 * once for the class. Checks that a refused licence shows LockType.SERVER's message and that the
 * close button finishes the activity.
 */
package com.brinobex.music

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brinobex.music.ui.screens.LockType
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartLockTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun refusedLicenceLocksAndCloseFinishes() {
        // Waits up to 15 s because the lock message appears only once the licence check has
        // answered.
        rule.waitUntil(15_000) { rule.onAllNodesWithText(LockType.SERVER.message).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("关闭程序").performClick()
        assertTrue(rule.activity.isFinishing)
    }

    companion object {
        private lateinit var backend: StandIn
        private lateinit var licence: StandIn

        @BeforeClass @JvmStatic fun startStandIns() {
            backend = StandIn("Backend.java", "stubs/data/backend.json")
            licence = StandIn("LicenseServer.java")
            System.setProperty("music.backend.url", backend.url)
            System.setProperty("music.license.url", licence.url)
        }

        /**
         * Clears both properties so later test classes don't pick up these URLs.
         */
        @AfterClass @JvmStatic fun stopStandIns() {
            System.clearProperty("music.backend.url")
            System.clearProperty("music.license.url")
            backend.close()
            licence.close()
        }
    }
}
