package com.brinobex.music.ui.screens

import androidx.compose.foundation.a
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.animation.a5
import app.animation.ad1
import app.animation.bc1
import app.animation.cp1
import app.animation.fi
import app.animation.fu2
import app.animation.g00
import app.animation.pi
import app.animation.po
import app.animation.pu0
import app.animation.qj2
import app.animation.rc3
import app.animation.sc3
import app.animation.ud
import app.animation.vz
import app.animation.w73
import app.animation.wd1
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

/**
 * Lazy-list item for one search suggestion: a clickable row with an icon and the keyword.
 */
class SuggestionItem(
    private val items: List<MusicViewModel.SearchSuggestion>,
    private val viewModel: MusicViewModel,
    private val tertiaryText: Long,
    private val primaryText: Long
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // Skip when neither the scope nor the index changed and the composer allows skipping
        var changed = p4
        // Scope change state unknown: 4 if the scope changed, 2 if not.
        if ((p4 and 0xe) == 0) {
            changed = p4 or (if ((p3 as g00).g(p1)) 4 else 2)
        }
        // Index change state unknown: 32 if changed, 16 if not.
        if ((p4 and 0x70) == 0) {
            changed = changed or (if ((p3 as g00).e(p2)) 32 else 16)
        }
        // 146 means scope and index both unchanged, so the row may be skipped.
        if ((changed and 0x2db) == 146) {
            val g = p3 as g00
            if (g.ag()) {
                g.au()
                return
            }
        }
        val suggestion = items[p2]
        val base = cp1.b
        val clickable = a.j(d.f(base, 1.0f), SuggestionClick(viewModel, suggestion), 7)
        // The same 12 is used for the row's vertical padding and for the icon-to-text gap.
        val spacing = 12f
        val rowModifier = androidx.compose.foundation.layout.a.u(clickable, 20f, spacing)
        val verticalAlignment = a5.r
        val g = p3 as g00
        // Full-width clickable row: search icon, spacer, keyword
        g.az(693286680)
        // Row measure policy with vertically centred children, opened in its own group.
        val measurePolicy = qj2.a(pi.a, verticalAlignment, g)
        g.az(-1323940314)
        val keyHash = g.ap
        val localMap = g.p()
        val factory = vz.b
        val content = androidx.compose.ui.layout.a.i(rowModifier)
        // Creating a layout node needs the applier type checked here; any other applier fails.
        if (g.a !is fi) {
            wd1.az()
            throw NullPointerException()
        }
        g.bc()
        // While inserting a new node is created from the factory; otherwise the existing node is
        // reused.
        if (g.ao) {
            g.o(factory)
        } else {
            g.bo()
        }
        ad1.I0(g, measurePolicy, vz.e)
        ad1.I0(g, localMap, vz.d)
        val setKeyHash = vz.f
        // The composite key hash is written only on insert or when the stored one differs.
        if (g.ao || !po.h(g.ap(), keyHash)) {
            ud.v(keyHash, g, keyHash, setKeyHash)
        }
        content.invoke(fu2(g), g, 0)
        g.az(2058660585)
        // Search icon, 18 units square, tinted with tertiaryText.
        pu0.a(bc1.q(), null, d.n(base, 18f), tertiaryText, g, 432, 0)
        androidx.compose.foundation.layout.a.e(d.q(base, spacing), g)
        val keyword = suggestion.keyword
        val style = (g.m(sc3.a) as rc3).k
        w73.b(
            keyword, null, primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, g, 0, 0, 65530
        )
        // Closes the groups and node opened for the row; it must come after all row children.
        ud.y(g, false, true, false, false)
    }
}
