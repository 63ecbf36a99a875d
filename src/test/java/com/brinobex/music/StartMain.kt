package com.brinobex.music

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, run only by start.sh (which starts the stand-ins and passes their URLs as
 * system properties): launches MainActivity, waits for the licence check to settle, prints the
 * screen's text and saves the decor view as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartMain {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun start() {
        val all = SemanticsMatcher("any") { true }
        // The loading screen has no text; the check has settled once any text shows.
        rule.waitUntil(20_000) {
            // The unmerged tree lists each child's text on its own, not merged into its parent.
            rule.onAllNodes(all, useUnmergedTree = true).fetchSemanticsNodes()
                .any { it.config.getOrNull(SemanticsProperties.Text) != null }
        }
        // Lets the frame that brought the text finish before it is read and drawn.
        rule.waitForIdle()
        val texts = rule.onAllNodes(all, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }
        val root = rule.activity.window.decorView
        // Uses the laid-out decor view's size. createBitmap throws if either size is 0.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Views are drawn on the UI thread.
        rule.runOnUiThread { root.draw(Canvas(bmp)) }
        // The app.target property overrides the output folder, which defaults to "target" under
        // the working folder.
        val dir = File(System.getProperty("app.target", "target"))
        val png = File(dir, "start-screen.png")
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // One text per line, then the size line, e.g. "(screen 320x470 saved to
        // target/start-screen.png)".
        val report = texts.joinToString("\n", postfix = "\n") + "(screen ${bmp.width}x${bmp.height} saved to $png)\n"
        File(dir, "start-screen.txt").writeText(report)
        print(report)
    }
}
