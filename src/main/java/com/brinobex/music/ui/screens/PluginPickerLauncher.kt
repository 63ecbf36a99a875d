/*
 * Turns an activity-result launcher into a no-argument callback that opens the picker filtered to
 * two JavaScript MIME types and plain text; the factory returns it as a lambda.
 */
package com.brinobex.music.ui.screens

import androidx.activity.result.ActivityResultLauncher

/**
 * 说明：插件选择器启动动作。
 */
private class PluginPickerLauncher(
    private val pluginPicker: ActivityResultLauncher<Array<String>>
) : Function0<Unit> {
    override fun invoke() {
        pluginPicker.launch(arrayOf("text/javascript", "application/javascript", "text/plain"))
    }
}

internal fun pluginPickerLauncher(pluginPicker: ActivityResultLauncher<Array<String>>): () -> Unit = PluginPickerLauncher(pluginPicker)
