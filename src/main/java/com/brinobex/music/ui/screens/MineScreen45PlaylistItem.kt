package com.brinobex.music.ui.screens

import app.animation.a5
import app.animation.b00
import app.animation.e71
import app.animation.ed3
import app.animation.g00
import app.animation.gq0
import app.animation.mr1
import app.animation.nq0
import app.animation.w31
import com.brinobex.music.data.model.Playlist

/**
 * Renders one playlist row for list index i, with select and delete handlers.
 */
class MineScreen45PlaylistItem(
    private val items: List<*>,
    private val viewingPlaylistDelegate: mr1,
    private val deleteConfirmDelegate: mr1
) : w31(4), nq0 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        invoke(o as e71, (o1 as Number).toInt(), o2 as b00, (o3 as Number).toInt())
        return ed3.a
    }

    fun invoke(e: e71, i: Int, b: b00, i1: Int) {
            var iz: Int
            // Low flag bits unset means the change state of e is unknown, so it is computed: 4 for
            // changed, 2 for unchanged.
            if ((i1 and 0xE) == 0) {
                iz = (if ((b as g00).g(e)) 4 else 2) or i1
            } else {
                iz = i1
            }
            // Same for index i, stored in the 0x70 bits: 32 changed, 16 unchanged.
            if ((i1 and 0x70) == 0) {
                iz = iz or if ((b as g00).e(i)) 32 else 16
            }
            // Skipping is allowed only when every checked argument is known to be unchanged.
            if ((iz and 0x2DB) == 146) {
                val g = b as g00
                if (g.ag()) {
                    g.au()
                    return
                }
            }
            val i3 = iz and 0xE
            // Items must be Playlist instances, or the cast throws.
            val playlist = items[i] as Playlist
            val g = b as g00
            g.az(1946713001)
            val g1 = g.g(playlist)
            var o1 = g.ap()
            val y = a5.y
            // Each handler is rebuilt when the playlist changes, since it holds that playlist.
            if (g1 || o1 == y) {
                o1 = MineScreen45PlaylistSelect(playlist, viewingPlaylistDelegate)
                g.bl(o1)
            }
            val gq = o1 as gq0
            g.t(false)
            g.az(1946713038)
            val g2 = g.g(playlist)
            var o2 = g.ap()
            if (g2 || o2 == y) {
                o2 = MineScreen45PlaylistDelete(playlist, deleteConfirmDelegate)
                g.bl(o2)
            }
            val gq1 = o2 as gq0
            g.t(false)
            // Shifts the flag bits of e to the position of the row's second parameter.
            ModernPlaylistRow(
                playlist,
                gq,
                gq1,
                g,
                (i3 shr 3) and 0xE
            )
        }
}
