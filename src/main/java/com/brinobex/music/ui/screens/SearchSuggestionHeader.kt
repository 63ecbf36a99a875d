package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.animation.cp1
import app.animation.g00
import app.animation.rc3
import app.animation.sc3
import app.animation.w73
import kotlin.jvm.internal.Lambda

/**
 * Section header item showing the suggestion label in secondaryText colour.
 */
internal class SearchSuggestionHeader(
    private val secondaryText: Long
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val name = "搜索建议"
        // Skip when nothing changed and the composer allows skipping
        if ((p3 and 0x51) == 16) {
            val g = p2 as g00
            if (g.ag()) {
                g.au()
                return
            }
        }
        val style = ((p2 as g00).m(sc3.a) as rc3).n
        w73.b(
            name, a.u(cp1.b, 20f, 8f), secondaryText, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, style, p2, 54, 0, 65528
        )
    }
}
