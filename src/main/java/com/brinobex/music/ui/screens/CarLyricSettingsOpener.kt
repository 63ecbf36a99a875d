/*
 * A no-argument callback that sets its held Compose state flag to true each time it is invoked.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

class CarLyricSettingsOpener(
    private val showCarLyricSettingsState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showCarLyricSettingsState.value = true
    }
}
