package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.d
import app.animation.a5
import app.animation.ad1
import app.animation.b00
import app.animation.bc1
import app.animation.cp1
import app.animation.e71
import app.animation.ed3
import app.animation.fi
import app.animation.fp0
import app.animation.fu2
import app.animation.fw
import app.animation.g00
import app.animation.gq0
import app.animation.ij2
import app.animation.io
import app.animation.mq0
import app.animation.mr1
import app.animation.o83
import app.animation.pi
import app.animation.po
import app.animation.pu0
import app.animation.qj2
import app.animation.rc3
import app.animation.sc3
import app.animation.ud
import app.animation.uv
import app.animation.vz
import app.animation.vz1
import app.animation.w31
import app.animation.w73
import app.animation.wd1
import app.animation.z20
import com.brinobex.music.viewmodel.MusicViewModel

// Header row of the playlist section: icon, title, playlist count, import and create buttons.
internal class MineScreen45Content8(
    private val accentColor: Long,
    private val cs: fw,
    private val viewModel: MusicViewModel,
    private val cardColor: Long,
    private val subtleBorder: Long,
    private val onImportPlaylistClick: gq0,
    private val showCreatePlaylist: mr1
) : w31(3), mq0 {

    /**
     * Unpacks the generic three-argument call, the last being the change flags, and returns the
     * shared unit value.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        invoke(o as e71, o1 as b00, (o2 as Number).toInt())
        return ed3.a
    }

    fun invoke(e: e71, b: b00, i: Int) {
            // When the flag bits show nothing changed and the composer reports it may skip, the
            // whole header is skipped.
            if ((i and 0x51) == 16) {
                val g = b as g00
                if (g.ag()) {
                    g.au()
                    return
                }
            }
            // A fixed 24 spacer goes above the row.
            a.e(d.h(cp1.b, 24f), b)
            // Full width with 16 horizontal padding.
            val fp = a.v(d.f(cp1.b, 1.0f), 16f, 0.0f, 2)
            val r = a5.r
            val l = accentColor
            val fw1 = cs
            val model = viewModel
            val l1 = cardColor
            val l2 = subtleBorder
            val gq = onImportPlaylistClick
            val mr = showCreatePlaylist
            val g = b as g00
            // The group keys passed to az pair with the closing calls; reordering or dropping one
            // desynchronises the composer's slot table.
            g.az(693286680)
            val bi = qj2.a(pi.a, r, g)
            g.az(-1323940314)
            val ap = g.ap
            val q = g.p()
            val b2 = vz.b
            val qy1 = androidx.compose.ui.layout.a.i(fp)
            // Nodes can only be emitted when the applier is of type fi; otherwise this throws
            // before any node is created.
            val z = g.a is fi
            if (!z) {
                wd1.az()
                throw NullPointerException()
            } else {
                g.bc()
                // On first composition the node is created from factory b2; on recomposition the
                // existing node is reused.
                if (g.ao) {
                    g.o(b2)
                } else {
                    g.bo()
                }
                val e1 = vz.e
                ad1.I0(g, bi, e1)
                val d1 = vz.d
                ad1.I0(g, q, d1)
                val f = vz.f
                // Only rewrites the stored value when inserting or when the current value differs
                // from ap.
                if (g.ao || !po.h(g.ap(), ap)) {
                    ud.v(ap, g, ap, f)
                }
                vz1.m(0, qy1, fu2(g), g, 2058660585)
                val fp1 = d.n(cp1.b, 36.0f)
                val fp2 = androidx.compose.ui.draw.a.c(fp1, ij2.a(12.0f))
                // Icon tile background is the accent color at 10% alpha.
                val c2 = uv.c(l, 0.1f)
                val l3 = z20.l
                val fp3 = androidx.compose.foundation.a.d(fp2, c2, l3)
                val m = a5.m
                g.az(733328855)
                val bi1 = io.c(m, false, g)
                g.az(-1323940314)
                val ap1 = g.ap
                val q1 = g.p()
                val qy2 = androidx.compose.ui.layout.a.i(fp3)
                if (!z) {
                    wd1.az()
                    throw NullPointerException()
                } else {
                    g.bc()
                    if (g.ao) {
                        g.o(b2)
                    } else {
                        g.bo()
                    }
                    ad1.I0(g, bi1, e1)
                    ad1.I0(g, q1, d1)
                    if (g.ao || !po.h(g.ap(), ap1)) {
                        ud.v(ap1, g, ap1, f)
                    }
                    qy2.invoke(fu2(g), g, 0)
                    g.az(2058660585)
                    pu0.a(bc1.m(), null, d.n(cp1.b, 20.0f), l, g, 3504, 0)
                    ud.y(g, false, true, false, false)
                    a.e(d.q(cp1.b, 12.0f), g)
                    val a1 = sc3.a
                    val o1 = o83.a(
                        0,
                        16777211,
                        0L,
                        0L,
                        0L,
                        0L,
                        null,
                        (g.m(a1) as rc3).g,
                        null,
                        fp0.q,
                        null
                    )
                    // Title text uses the theme style with fp0.q applied over it.
                    w73.b("我的歌单", null, fw1.o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, o1, g, 6, 0, 65530)
                    a.e(d.q(cp1.b, 6.0f), g)
                    // Shows the raw count of user playlists; an empty list shows "0".
                    val s = model.userPlaylists.size.toString()
                    val l4 = (g.m(a1) as rc3).l
                    // Count text is drawn at 60% alpha of the base text color.
                    w73.b(s, null, uv.c(fw1.o, 0.6f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l4, g, 0, 0, 65530)
                    val f3 = 1.0f
                    // Weight must be positive; with the constant 1.0 this check never throws.
                    if (!(f3 > 0.0f)) {
                        throw IllegalArgumentException(ud.j("invalid weight ", f3, "; must be greater than zero").toString())
                    }
                    // Weighted spacer takes the remaining width, pushing both buttons to the right
                    // end.
                    a.e(LayoutWeightElement(bc1.c(f3, Float.MAX_VALUE), true), g)
                    val fp4 = androidx.compose.foundation.a.f(
                        androidx.compose.foundation.a.d(
                            androidx.compose.ui.draw.a.c(d.n(cp1.b, 36.0f), ij2.a(12.0f)),
                            l1,
                            l3
                        ),
                        1.0f,
                        l2,
                        ij2.a(12.0f)
                    )
                    g.az(1032126266)
                    val i2 = g.i(gq)
                    var o2 = g.ap()
                    val y = a5.y
                    // The import handler is rebuilt only when gq changed or nothing is cached yet.
                    if (i2 || o2 == y) {
                        o2 = MineScreen45Content8Click(gq)
                        g.bl(o2)
                    }
                    val gq1 = o2 as gq0
                    g.t(false)
                    // Flag 7 leaves the remaining optional click arguments at their defaults.
                    val fp5 = androidx.compose.foundation.a.j(fp4, gq1, 7)
                    g.az(733328855)
                    val bi2 = io.c(m, false, g)
                    g.az(-1323940314)
                    val ap2 = g.ap
                    val q2 = g.p()
                    val qy3 = androidx.compose.ui.layout.a.i(fp5)
                    if (!z) {
                        wd1.az()
                        throw NullPointerException()
                    } else {
                        g.bc()
                        if (g.ao) {
                            g.o(b2)
                        } else {
                            g.bo()
                        }
                        ad1.I0(g, bi2, e1)
                        ad1.I0(g, q2, d1)
                        if (g.ao || !po.h(g.ap(), ap2)) {
                            ud.v(ap2, g, ap2, f)
                        }
                        qy3.invoke(fu2(g), g, 0)
                        g.az(2058660585)
                        val cv = z20.do__2()
                        pu0.a(cv, null, d.n(cp1.b, 18.0f), l, g, 3504, 0)
                        ud.y(g, false, true, false, false)
                        a.e(d.q(cp1.b, 8.0f), g)
                        val fp6 = androidx.compose.foundation.a.d(
                            androidx.compose.ui.draw.a.c(d.n(cp1.b, 36.0f), ij2.a(12.0f)), l, l3
                        )
                        g.az(1032126696)
                        // The create handler is cached once and never compared against mr, so a
                        // new mr on recomposition is not picked up.
                        var o4 = g.ap()
                        if (o4 == y) {
                            o4 = MineScreen45Content8Create(mr)
                            g.bl(o4)
                        }
                        val gq2 = o4 as gq0
                        g.t(false)
                        val fp7 = androidx.compose.foundation.a.j(fp6, gq2, 7)
                        g.az(733328855)
                        val bi3 = io.c(m, false, g)
                        g.az(-1323940314)
                        val ap3 = g.ap
                        val q3 = g.p()
                        val qy4 = androidx.compose.ui.layout.a.i(fp7)
                        if (!z) {
                            wd1.az()
                            throw NullPointerException()
                        } else {
                            g.bc()
                            if (g.ao) {
                                g.o(b2)
                            } else {
                                g.bo()
                            }
                            ad1.I0(g, bi3, e1)
                            ad1.I0(g, q3, d1)
                            if (g.ao || !po.h(g.ap(), ap3)) {
                                ud.v(ap3, g, ap3, f)
                            }
                            qy4.invoke(fu2(g), g, 0)
                            g.az(2058660585)
                            val cv1 = z20.cu()
                            val d2 = uv.d
                            pu0.a(cv1, null, d.n(cp1.b, 18.0f), d2, g, 3504, 0)
                            // Two closing calls end the create box and then the enclosing row.
                            ud.y(g, false, true, false, false)
                            ud.y(g, false, true, false, false)
                            // Trailing 12 spacer below the header.
                            a.e(d.h(cp1.b, 12.0f), g)
                        }
                    }
                }
            }
        }
}
