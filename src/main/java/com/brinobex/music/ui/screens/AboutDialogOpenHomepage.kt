/*
 * Opens the homepage in an external viewer when used as a no-argument click handler, keeping the
 * row scope and context passed in by its caller.
 */
package com.brinobex.music.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.internal.Lambda

internal class AboutDialogOpenHomepage (
    private val `$$this$Row`: RowScope,
    private val `$context`: Context
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // runCatching catches any failure from startActivity, such as no app handling the view
        // intent, so the click never crashes.
        kotlin.runCatching {
            `$context`.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://player-home.example")))
        }
    }
}
