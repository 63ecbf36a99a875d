/*
 * Wraps an optional primary callback as a function; a null callback does nothing.
 */
package com.brinobex.music.ui.screens

class AppleCenterDialogPrimaryAction(
    private val onPrimary: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onPrimary?.invoke()
    }
}
