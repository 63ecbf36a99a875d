package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import app.animation.b92
import app.animation.yk

internal suspend fun bumpBottomBarTokenAfterInitial(
    state: yk,
    bottomBarToken: MutableState<Int>,
) {
    // Waits in state.b(b92.Initial) before bumping the token, so the token changes only after that
    // call returns.
    state.b(b92.Initial)
    bottomBarToken.value = bottomBarToken.value + 1
}
