/*
 * Runs the download callback and then the dismiss callback; if the download callback throws,
 * dismiss is skipped.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class DownloadAndDismiss(
    private val onDownload: Function0<Unit>,
    private val onDismiss: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        this.onDownload.invoke()
        this.onDismiss.invoke()
    }
}
