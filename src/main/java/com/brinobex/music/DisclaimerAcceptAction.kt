/*
 * When invoked, saves the disclaimer acceptance first, then sets the Compose state so the UI
 * recomposes.
 */
package com.brinobex.music

import com.brinobex.music.data.LocalStorage

// 接受免责声明
internal class DisclaimerAcceptAction(private val disclaimerAccepted: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        LocalStorage.saveDisclaimerAccepted(true)
        disclaimerAccepted.value = true
    }
}
