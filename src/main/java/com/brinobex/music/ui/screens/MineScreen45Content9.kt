package com.brinobex.music.ui.screens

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
import app.animation.ij2
import app.animation.io
import app.animation.mq0
import app.animation.pi
import app.animation.po
import app.animation.pu0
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
import app.animation.z20

// Empty-state card shown in place of the playlist list.
internal class MineScreen45Content9(
    private val heroSurface: Long,
    private val subtleBorder: Long,
    private val accentColor: Long,
    private val cs: fw
) : w31(3), mq0 {

    /**
     * Unpacks the generic three-argument call and returns the shared unit value.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        invoke(o as e71, o1 as b00, (o2 as Number).toInt())
        return ed3.a
    }

    fun invoke(e: e71, b: b00, i: Int) {
            // Skips the whole card when the flags show no change and the composer allows skipping.
            if ((i and 0x51) == 16) {
                val g = b as g00
                if (g.ag()) {
                    g.au()
                    return
                }
            }
            // Full width, 16 horizontal padding, then clipped to 24-radius corners.
            val fp = a.v(d.f(cp1.b, 1.0f), 16f, 0.0f, 2)
            val fp1 = androidx.compose.ui.draw.a.c(fp, ij2.a(24.0f))
            val l = heroSurface
            val l1 = z20.l
            // Background, 1-wide border on the same 24 shape, then 36 vertical padding inside the
            // border.
            val fp2 = a.v(
                androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.d(fp1, l, l1),
                    1.0f,
                    subtleBorder,
                    ij2.a(24.0f)
                ),
                0.0f,
                36f,
                1
            )
            val m = a5.m
            val l2 = accentColor
            val fw1 = cs
            val g = b as g00
            // The group keys passed to az must stay paired with their closing calls.
            g.az(733328855)
            val bi = io.c(m, false, g)
            g.az(-1323940314)
            val ap = g.ap
            val q = g.p()
            val b2 = vz.b
            val qy1 = androidx.compose.ui.layout.a.i(fp2)
            // Emitting nodes requires an fi applier; any other applier throws here.
            val z = g.a is fi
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
                val e1 = vz.e
                ad1.I0(g, bi, e1)
                val d1 = vz.d
                ad1.I0(g, q, d1)
                val f = vz.f
                // The stored value is written only on insert or when it differs from ap.
                if (g.ao || !po.h(g.ap(), ap)) {
                    ud.v(ap, g, ap, f)
                }
                vz1.m(0, qy1, fu2(g), g, 2058660585)
                val u = a5.u
                g.az(-483455358)
                // Inner column holding the icon tile and hint text, aligned by u.
                val bi1 = qw.a(pi.c_3, u, g)
                g.az(-1323940314)
                val ap1 = g.ap
                val q1 = g.p()
                val qy2 = androidx.compose.ui.layout.a.i(cp1.b)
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
                    vz1.m(0, qy2, fu2(g), g, 2058660585)
                    // A 72-size tile with 20-radius corners and the accent color at 8% alpha.
                    val fp3 = androidx.compose.foundation.a.d(
                        androidx.compose.ui.draw.a.c(d.n(cp1.b, 72.0f), ij2.a(20.0f)),
                        uv.c(l2, 0.08f),
                        l1
                    )
                    g.az(733328855)
                    val bi2 = io.c(m, false, g)
                    g.az(-1323940314)
                    val ap2 = g.ap
                    val q2 = g.p()
                    val qy3 = androidx.compose.ui.layout.a.i(fp3)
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
                        val cv = bc1.m()
                        val c2 = uv.c(l2, 0.5f)
                        // Icon drawn at 32 size with the accent color at half alpha.
                        pu0.a(cv, null, d.n(cp1.b, 32.0f), c2, g, 3504, 0)
                        ud.y(g, false, true, false, false)
                        a.e(d.h(cp1.b, 12.0f), g)
                        val k = (g.m(sc3.a) as rc3).k
                        // Hint text at half the base text alpha, using the theme style k.
                        w73.b(
                            "点击 + 创建你的第一个歌单",
                            null,
                            uv.c(fw1.o, 0.5f),
                            0L,
                            null,
                            fp0.o,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            k,
                            g,
                            196614,
                            0,
                            65498
                        )
                        // Two closing calls end the column and then the outer card box.
                        ud.y(g, false, true, false, false)
                        ud.y(g, false, true, false, false)
                    }
                }
            }
        }
}
