/*
 * Zero-argument click handler that only forwards to the onNavigateToPlugins callback captured at
 * construction.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class NavigatePluginsClick(
    private val onNavigateToPlugins: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onNavigateToPlugins()
    }
}
