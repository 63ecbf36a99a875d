package com.brinobex.music.ui.screens

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer-input block: while the bottom bar is hidden, each gesture's first event (Initial pass) bumps bottomBarToken. */
internal class BottomBarTokenGesture(val bottomBarVisible: MutableState<Boolean>, val bottomBarToken: MutableState<Int>) {
    /**
     * The Initial pass sees each event before children handle it, so taps still reach the content.
     * The check of bottomBarVisible runs only when the block starts.
     */
    suspend inline fun PointerInputScope.handleBottomBarGestures() { if (!bottomBarVisible.value) { awaitEachGesture { awaitPointerEvent(PointerEventPass.Initial); bottomBarToken.value = bottomBarToken.value + 1 } } }
}
