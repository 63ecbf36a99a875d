package com.brinobex.music.ui.screens

import androidx.compose.foundation.a
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d
import app.animation.a5
import app.animation.ad1
import app.animation.b00
import app.animation.b03
import app.animation.bc1
import app.animation.cp1
import app.animation.e71
import app.animation.ed3
import app.animation.fi
import app.animation.fp0
import app.animation.fu2
import app.animation.g00
import app.animation.gq0
import app.animation.hq0
import app.animation.ij2
import app.animation.io
import app.animation.nq0
import app.animation.pi
import app.animation.po
import app.animation.qj2
import app.animation.qw
import app.animation.rc3
import app.animation.sc3
import app.animation.ud
import app.animation.uv
import app.animation.vz
import app.animation.vz1
import app.animation.w31
import app.animation.w73
import app.animation.wd1
import app.animation.y43
import app.animation.z20
import com.brinobex.music.data.model.Song

class DetailSongListItemContent(
    private val items: List<Song>,
    private val onSongClick: hq0,
    private val accent: Long,
    private val tertiaryText: Long,
    private val primaryText: Long,
    private val secondaryText: Long,
) : w31(4), nq0 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        invoke(p1 as e71, (p2 as Number).toInt(), p3 as b00, (p4 as Number).toInt())
        return ed3.a
    }

    fun invoke(scope: e71, index: Int, composerParam: b00, changed: Int) {
        val composer = composerParam as g00
        // Mark which arguments changed since the last composition
        var dirty: Int
        // Bits 0xe hold the scope's change state; when they are zero it is compared against the
        // slot and marked changed (4) or same (2).
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.g(scope)) 4 else 2
        } else {
            dirty = changed
        }
        // Bits 0x70 hold the index's change state; when they are zero, 32 marks changed and 16
        // marks same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.e(index)) 32 else 16
        }
        // When the masked bits read 146, neither argument changed, so an existing composition can
        // skip and keep its previous output.
        if ((dirty and 0x2db) == 146) {
            if (composer.ag()) {
                composer.au()
                return
            }
        }
        // The index comes from the list scope, so it is expected to be within items; otherwise the
        // lookup throws.
        val song = items[index]
        val itemDirty = (dirty and 0x70) or (dirty and 0xe)
        val companion = cp1.b
        val fullWidth = d.f(companion, 1.0f)
        composer.az(-183251170)
        val clickChanged = composer.i(onSongClick)
        // The remembered click handler is rebuilt when the index or onSongClick changed, so a
        // recycled row never reports a stale position.
        val invalid =
            ((((itemDirty and 0x70) xor 0x30) > 32 && composer.e(index)) || (itemDirty and 0x30) == 32) or clickChanged
        var onClick = composer.ap()
        // An empty slot also forces creation on the first composition.
        if (invalid || onClick === a5.y) {
            onClick = DetailSongClick(onSongClick, index)
            composer.bl(onClick)
        }
        // Closes the group opened for the remembered click handler; opens and closes must stay
        // paired.
        composer.t(false)
        val clickable = a.j(fullWidth, onClick as gq0, 7)
        val gap = 8f
        val rowModifier = androidx.compose.foundation.layout.a.u(clickable, 20f, gap)

        // Row
        val verticalCenter = a5.r
        composer.az(693286680)
        val rowMeasurePolicy = qj2.a(pi.a, verticalCenter, composer)
        composer.az(-1323940314)
        val rowHash = composer.ap
        val rowLocals = composer.p()
        val constructor = vz.b
        val rowContent = androidx.compose.ui.layout.a.i(rowModifier)
        // Every node emitted below needs an applier of this type; the check is done once and
        // reused for the column and badge.
        val hasApplier = composer.a is fi
        if (!hasApplier) {
            wd1.az()
            throw NullPointerException()
        }
        composer.bc()
        // While inserting, a new node is created; otherwise the existing node is reused and only
        // its properties are updated.
        if (composer.ao) {
            composer.o(constructor)
        } else {
            composer.bo()
        }
        val setMeasurePolicy = vz.e
        ad1.I0(composer, rowMeasurePolicy, setMeasurePolicy)
        val setLocals = vz.d
        ad1.I0(composer, rowLocals, setLocals)
        val setHash = vz.f
        // The composite hash is written only when inserting or when it differs from the stored
        // value.
        if (composer.ao || !po.h(composer.ap(), rowHash)) {
            ud.v(rowHash, composer, rowHash, setHash)
        }
        rowContent.invoke(fu2(composer), composer, 0)
        composer.az(2058660585)

        // Position number, highlighted for the first three songs
        val position = (index + 1).toString()
        val typography = sc3.a
        val positionStyle = (composer.m(typography) as rc3).k
        // Indices 0 to 2 (positions 1 to 3) get the accent color and a different weight; all
        // others use the tertiary color.
        val positionColor = if (index < 3) accent else tertiaryText
        w73.b(
            position, d.q(companion, 28f), positionColor, 0L, null, if (index < 3) fp0.p else fp0.n, null, 0L, null,
            y43(3), 0L, 0, false, 0, 0, null, positionStyle, composer, 48, 0, 64984
        )
        androidx.compose.foundation.layout.a.e(d.q(companion, gap), composer)
        // Row weight must be positive; with the constant 1.0 this check never throws.
        if (!(1.0f > 0.0)) {
            val message = ud.j("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // The weight makes the title column take all width left after the position number and
        // before the badge.
        val element = LayoutWeightElement(bc1.c(1.0f, Float.MAX_VALUE), true)

        // Column with title and artist
        composer.az(-483455358)
        val columnMeasurePolicy = qw.a(pi.c_3, a5.t, composer)
        composer.az(-1323940314)
        val columnHash = composer.ap
        val columnLocals = composer.p()
        val columnContent = androidx.compose.ui.layout.a.i(element)
        if (!hasApplier) {
            wd1.az()
            throw NullPointerException()
        }
        composer.bc()
        if (composer.ao) {
            composer.o(constructor)
        } else {
            composer.bo()
        }
        ad1.I0(composer, columnMeasurePolicy, setMeasurePolicy)
        ad1.I0(composer, columnLocals, setLocals)
        if (composer.ao || !po.h(composer.ap(), columnHash)) {
            ud.v(columnHash, composer, columnHash, setHash)
        }
        vz1.m(0, columnContent, fu2(composer), composer, 2058660585)
        val title = song.title
        val titleStyle = (composer.m(typography) as rc3).k
        val titleWeight = fp0.o
        // Title and artist are limited to one line each, so every row keeps the same height.
        w73.b(
            title, null, primaryText, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            titleStyle, composer, 196608, 3120, 55258
        )
        androidx.compose.foundation.layout.a.e(d.h(companion, 2f), composer)
        val artist = song.artist
        val artistStyle = (composer.m(typography) as rc3).l
        w73.b(
            artist, null, secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            artistStyle, composer, 0, 3120, 55290
        )
        // Closes the column's groups and node before the badge, keeping the badge a sibling inside
        // the row.
        ud.y(composer, false, true, false, false)

        // Platform badge, shown only when the song has a platform
        composer.az(-183249906)
        // A blank platform string hides the badge entirely, so no empty tinted pill is drawn.
        if (!b03.bw(song.platform)) {
            val badgeModifier = androidx.compose.foundation.layout.a.u(
                a.d(androidx.compose.ui.draw.a.c(companion, ij2.a(gap)), uv.c(accent, 0.08f), z20.l), gap, 3f
            )
            composer.az(733328855)
            val boxMeasurePolicy = io.c(a5.i, false, composer)
            composer.az(-1323940314)
            val boxHash = composer.ap
            val boxLocals = composer.p()
            val boxContent = androidx.compose.ui.layout.a.i(badgeModifier)
            if (!hasApplier) {
                wd1.az()
                throw NullPointerException()
            }
            composer.bc()
            if (composer.ao) {
                composer.o(constructor)
            } else {
                composer.bo()
            }
            ad1.I0(composer, boxMeasurePolicy, setMeasurePolicy)
            ad1.I0(composer, boxLocals, setLocals)
            if (composer.ao || !po.h(composer.ap(), boxHash)) {
                ud.v(boxHash, composer, boxHash, setHash)
            }
            vz1.m(0, boxContent, fu2(composer), composer, 2058660585)
            val platform = song.platform
            val platformStyle = (composer.m(typography) as rc3).o
            w73.b(
                platform, null, accent, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                platformStyle, composer, 196608, 0, 65498
            )
            ud.y(composer, false, true, false, false)
        }
        // Closes the row's node and groups; this must mirror the groups opened for the row.
        ud.y(composer, false, false, true, false)
        composer.t(false)
    }
}
