/*
 * Renders single lambdas held on ComposableSingletons classes, each on its own, and checks that
 * each shows its text or icon description. show registers ComponentActivity with the shadow
 * package manager, launches it and calls the lambda with the current composer and a changed value
 * of 0. Each test then queries the compose rule.
 */
package com.brinobex.music.ui.screens

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposableSingletonsTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** Shows one of the given decompiled lambdas (composer, changed) in a plain ComponentActivity. */
    @Suppress("UNCHECKED_CAST")
    private fun show(lambda: Any) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            // 0 for changed means no argument is marked as already known, so the lambda composes
            // in full.
            it.setContent { (lambda as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
    }

    @Test fun downloadScreenLabelShowsItsText() {
        show(`ComposableSingletons$DownloadScreenKt`.lambda_2)
        compose.onNodeWithText("修改下载路径").assertExists()
    }

    @Test fun qishuiPlayerPreviousButtonShowsItsIcon() {
        show(`ComposableSingletons$QishuiPlayerScreenKt`.lambda_1)
        compose.onNodeWithContentDescription("上一首").assertExists()
    }

    @Test fun minePluginTitleShowsItsGradientText() {
        // This lambda is an object reached through INSTANCE rather than a field, but it is called
        // the same way.
        show(`ComposableSingletons$MineScreenKt$34`.INSTANCE)
        compose.onNodeWithText("落雪插件").assertExists()
    }
}
