/*
 * Click callback that only raises the shared showDownloadQuality flag to true, never clearing it.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ShowDownloadQualityClick(val showDownloadQuality: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { showDownloadQuality.value = true }
}
