/*
 * A no-argument callback that applies one color scheme, fixed at construction, by passing its id
 * and the held context to ThemeManager.
 */
package com.brinobex.music.ui.screens

import android.content.Context
import com.brinobex.music.ui.theme.ColorSchemeConfig
import com.brinobex.music.ui.theme.ThemeManager

class ColorSchemeSelectAction(
    private val context: Context,
    private val scheme: ColorSchemeConfig
) : Function0<Unit> {
    override fun invoke() {
        // Repeated invocations pass the same id each time.
        ThemeManager.setColorScheme(context, scheme.id)
    }
}
