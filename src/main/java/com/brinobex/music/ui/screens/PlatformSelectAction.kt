/*
 * Click action that passes one fixed platform name to the platform-selection callback.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class PlatformSelectAction(
    private val onPlatformSelected: (String) -> Unit,
    private val name: String,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onPlatformSelected.invoke(name)
        return
    }
}
