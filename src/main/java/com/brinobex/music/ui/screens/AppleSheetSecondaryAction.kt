/*
 * Wraps an optional sheet secondary callback; a null callback makes invoking a no-op.
 */
package com.brinobex.music.ui.screens

class AppleSheetSecondaryAction(
    private val onSecondary: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onSecondary?.invoke()
    }
}
