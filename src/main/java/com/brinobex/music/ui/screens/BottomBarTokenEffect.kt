package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.bumpBottomBarTokenAfterInitial(
    bottomBarToken: MutableState<Int>,
) {
    // Waits for a pointer event in the Initial pass before bumping the token, so the token changes
    // only after that call returns.
    awaitPointerEvent(PointerEventPass.Initial)
    bottomBarToken.value = bottomBarToken.value + 1
}
