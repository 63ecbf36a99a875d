/*
 * Runs the play callback and then the dismiss callback; if the play callback throws, dismiss is
 * skipped.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class PlayAndDismiss(
    private val onPlay: Function0<Unit>,
    private val onDismiss: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        this.onPlay.invoke()
        this.onDismiss.invoke()
    }
}
