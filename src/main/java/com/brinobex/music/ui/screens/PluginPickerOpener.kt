/*
 * Opens the plugin file picker, accepting two JavaScript MIME types and plain text.
 */
package com.brinobex.music.ui.screens

import androidx.activity.result.ActivityResultLauncher

private class PluginPickerOpener(private val pluginPicker: ActivityResultLauncher<Array<String>>) : () -> Unit {
    override fun invoke() {
        pluginPicker.launch(arrayOf("text/javascript", "application/javascript", "text/plain"))
    }
}
