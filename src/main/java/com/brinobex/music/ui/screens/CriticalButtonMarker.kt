package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/** Marks the critical button that follows with its id, so UI checks can find it; draws nothing. */
@Composable
fun CriticalButtonMarker(id: String, label: String) {
    Box(Modifier.semantics { testTag = "$id:$label" })
}
