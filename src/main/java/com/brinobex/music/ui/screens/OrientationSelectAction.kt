/*
 * Applies a chosen screen-orientation option: updates the selection state, persists it through
 * LocalStorage, and sets the hosting activity's requested orientation.
 */
package com.brinobex.music.ui.screens

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.MutableState
import com.brinobex.music.data.LocalStorage

private class OrientationSelectAction(private val value: String, private val context: Context, private val selected: MutableState<String>) : () -> Unit {
    override fun invoke() {
        selected.value = value
        LocalStorage.saveScreenOrientation(value)
        // A non-Activity context makes the safe cast null, so the choice is saved but not applied.
        val act = context as? Activity
        // Any other string, say "AUTO", maps to UNSPECIFIED and leaves rotation to the system.
        act?.requestedOrientation = when (value) {
            "PORTRAIT" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "LANDSCAPE" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "REVERSE_LANDSCAPE" -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}

internal fun orientationSelectAction(value: String, context: Context, selected: MutableState<String>): () -> Unit = OrientationSelectAction(value, context, selected)
