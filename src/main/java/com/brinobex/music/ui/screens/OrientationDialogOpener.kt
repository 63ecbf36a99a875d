/*
 * A no-argument callback that sets its held Compose state flag to true each time it is invoked.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

class OrientationDialogOpener(
    private val showOrientationDialogState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showOrientationDialogState.value = true
    }
}
