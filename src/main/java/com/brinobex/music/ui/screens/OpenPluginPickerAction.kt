/*
 * Wraps a picker launcher as a no-argument action that opens it for JavaScript and generic file
 * types.
 */
package com.brinobex.music.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

private class OpenPluginPickerAction(private val pluginPicker: ManagedActivityResultLauncher<Array<String>, Uri?>) : () -> Unit {
    override fun invoke() {
        // The plain-text and octet-stream entries also admit files that the provider does not
        // label as JavaScript.
        pluginPicker.launch(
            arrayOf(
                                "text/javascript", "application/javascript",
                                "text/plain", "application/octet-stream",
                            )
        )
    }
}
