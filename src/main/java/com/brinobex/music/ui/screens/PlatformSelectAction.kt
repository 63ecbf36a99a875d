package com.brinobex.music.ui.screens

import app.animation.ed3
import app.animation.gq0
import app.animation.hq0
import app.animation.w31

internal class PlatformSelectAction(
    private val onPlatformSelected: hq0,
    private val name: String,
) : w31(0), gq0 {
    /**
     * Passes the platform name captured when this action was built.
     */
    override fun invoke(): Any {
        onPlatformSelected.invoke(name)
        return ed3.a
    }
}
