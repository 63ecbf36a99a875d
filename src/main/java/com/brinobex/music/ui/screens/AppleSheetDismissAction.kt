/*
 * Wraps a required dismiss callback as a function, forwarding each call unchanged.
 */
package com.brinobex.music.ui.screens

class AppleSheetDismissAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
