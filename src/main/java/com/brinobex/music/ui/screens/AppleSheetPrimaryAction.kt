/*
 * Wraps an optional sheet primary callback; a null callback makes invoking a no-op.
 */
package com.brinobex.music.ui.screens

class AppleSheetPrimaryAction(
    private val onPrimary: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onPrimary?.invoke()
    }
}
