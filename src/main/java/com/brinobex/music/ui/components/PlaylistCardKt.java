package com.brinobex.music.ui.components;

import androidx.compose.foundation.a;
import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.d;

import app.animation.a00;
import app.animation.a5;
import app.animation.ad1;
import app.animation.b00;
import app.animation.bc1;
import app.animation.bi1;
import app.animation.cp1;
import app.animation.cv0;
import app.animation.ed2;
import app.animation.ed3;
import app.animation.fi;
import app.animation.fp1;
import app.animation.fu2;
import app.animation.fw;
import app.animation.g00;
import app.animation.gq0;
import app.animation.hj2;
import app.animation.hw;
import app.animation.ij2;
import app.animation.io;
import app.animation.lq0;
import app.animation.o83;
import app.animation.pi;
import app.animation.po;
import app.animation.pu0;
import app.animation.q62;
import app.animation.qj2;
import app.animation.qw;
import app.animation.qy;
import app.animation.rc3;
import app.animation.sc3;
import app.animation.td2;
import app.animation.tz;
import app.animation.ud;
import app.animation.uv;
import app.animation.uz;
import app.animation.vm;
import app.animation.vz;
import app.animation.vz1;
import app.animation.vz2;
import app.animation.w31;
import app.animation.w73;
import app.animation.wd1;
import app.animation.wm;
import app.animation.z20;
import app.animation.zq1;

import coil.compose.SingletonAsyncImageKt;

import com.brinobex.music.data.model.Playlist;
import com.brinobex.music.ui.theme.ColorKt;
import com.brinobex.music.ui.theme.ThemeKt;

import java.util.List;

/**
 * Playlist grid card: a clickable column holding a square cover with a play-count badge, followed
 * by the name.
 */
public final class PlaylistCardKt {

    /**
     * Bit 1 of $default marks playlist as defaulted, bit 2 onClick and bit 4 modifier. A defaulted
     * modifier is replaced by cp1.b.
     */
    public static final void PlaylistCard(Playlist playlist, gq0 onClick, fp1 modifier, b00 $composer, int $changed, int $default) {
        g00 composer = (g00) $composer;
        composer.ba(-189508427);
        int $dirty;
        // Each parameter occupies its own bit group in $dirty (14, 112, 896). The group is filled
        // from a composer comparison only when the caller left it unset.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | (composer.g(playlist) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composer.i(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        fp1 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 896) == 0) {
            modifier2 = modifier;
            $dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Returns early only when all three parameter groups report unchanged and composer.ag() is
        // true.
        if (($dirty & 731) == 146 && composer.ag()) {
            composer.au();
        } else {
            cp1 companion = cp1.b;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            ThemeKt.isDarkTheme(composer, 0);
            fw extendedColors = (fw) composer.m(hw.a);
            // The interaction source is created once and then reused from the slot. Rebuilding it
            // on every pass would lose press state.
            composer.az(385742134);
            Object value = composer.ap();
            a00 empty = a5.y;
            zq1 interactionSource = (zq1) (value == empty ? ud.e(composer) : value);
            composer.t(false);
            long bgGradientStart = extendedColors.r;
            List<List<uv>> gradients = ColorKt.getCoverGradients(composer, 0);
            long id = playlist.getId();
            // Pick a stable cover gradient for this playlist id
            composer.az(385742332);
            // The remembered gradient is recomputed whenever the id or the gradient list changes.
            boolean invalid = composer.f(id) | composer.g(gradients);
            Object value2 = composer.ap();
            if (invalid || value2 == empty) {
                // A negative id gives a negative remainder, and adding the size before the second
                // modulo brings it back into range. Example: id -3 with 5 gradients gives index
                // -3, then (5-3)%5 = 2. An empty list throws ArithmeticException.
                int index = (int) (playlist.getId() % gradients.size());
                value2 = gradients.get((gradients.size() + index) % gradients.size());
                composer.bl(value2);
            }
            List gradient = (List) value2;
            composer.t(false);
            // The click handler is attached to the resolved modifier, so the whole card, cover and
            // title included, is the tap target.
            fp1 clickableModifier = a.i(modifier2, interactionSource, null, false, null, onClick, 28);
            composer.az(-483455358);
            bi1 columnPolicy = qw.a(pi.c_3, a5.t, composer);
            composer.az(-1323940314);
            int columnHash = composer.ap;
            q62 columnLocalMap = composer.p();
            uz constructor = vz.b;
            qy columnContent = androidx.compose.ui.layout.a.i(clickableModifier);
            // Every layout node below requires an fi applier; with any other applier this throws
            // instead of emitting.
            boolean validApplier = composer.a instanceof fi;
            if (!validApplier) {
                wd1.az();
                throw null;
            }
            composer.bc();
            // composer.ao selects between creating a new node and reusing the existing one. The
            // setters that follow must run in both cases.
            if (composer.ao) {
                composer.o(constructor);
            } else {
                composer.bo();
            }
            tz setMeasurePolicy = vz.e;
            ad1.I0(composer, columnPolicy, setMeasurePolicy);
            tz setLocalMap = vz.d;
            ad1.I0(composer, columnLocalMap, setLocalMap);
            tz setCompositeKeyHash = vz.f;
            // The key hash is written only when inserting or when the stored value differs, which
            // avoids a redundant update.
            if (composer.ao || !po.h(composer.ap(), columnHash)) {
                ud.v(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            vz1.m(0, columnContent, new fu2(composer), composer, 2058660585);
            // Full width plus the 1.0 ratio makes the cover square at whatever width the card
            // gets.
            fp1 coverModifier = androidx.compose.foundation.layout.a.h(d.f(companion, 1.0F), 1.0F);
            float dp12 = 12;
            // The clip and the border both use a 12 corner radius, so the border follows the
            // rounded edge.
            fp1 clippedCover = androidx.compose.ui.draw.a.c(coverModifier, ij2.a(dp12));
            td2 rectangle = z20.l;
            fp1 coverBackground = a.d(clippedCover, bgGradientStart, rectangle);
            hj2 coverShape = ij2.a(dp12);
            fp1 coverBorder = a.f(coverBackground, 1, extendedColors.ab, coverShape);
            composer.az(733328855);
            bi1 boxPolicy = io.c(a5.i, false, composer);
            composer.az(-1323940314);
            int boxHash = composer.ap;
            q62 boxLocalMap = composer.p();
            qy boxContent = androidx.compose.ui.layout.a.i(coverBorder);
            if (!validApplier) {
                wd1.az();
                throw null;
            }
            composer.bc();
            if (composer.ao) {
                composer.o(constructor);
            } else {
                composer.bo();
            }
            ad1.I0(composer, boxPolicy, setMeasurePolicy);
            ad1.I0(composer, boxLocalMap, setLocalMap);
            if (composer.ao || !po.h(composer.ap(), boxHash)) {
                ud.v(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            vz1.m(0, boxContent, new fu2(composer), composer, 2058660585);
            b boxScope = b.a;
            // An empty URL selects the placeholder. getCoverUrl is dereferenced directly, so a
            // null value throws.
            int length = playlist.getCoverUrl().length();
            // The same colour, extendedColors.r, serves as the cover background, placeholder fill
            // and badge background.
            long placeholderColor = extendedColors.r;
            if (length > 0) {
                composer.az(92838258);
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(playlist.getCoverUrl(), playlist.getName(),
                        androidx.compose.ui.draw.a.c(d.c_3, ij2.a(dp12)), null, null, null, a5.z, 0.0F, null, 0, false,
                        null, composer, 1572864, 0, 4024);
                composer.t(false);
            } else {
                // No cover: show a placeholder icon instead
                composer.az(92838569);
                fp1 placeholderModifier = a.d(d.c_3, placeholderColor, rectangle);
                wm center = a5.m;
                composer.az(733328855);
                bi1 placeholderPolicy = io.c(center, false, composer);
                composer.az(-1323940314);
                int placeholderHash = composer.ap;
                q62 placeholderLocalMap = composer.p();
                qy placeholderContent = androidx.compose.ui.layout.a.i(placeholderModifier);
                if (!validApplier) {
                    wd1.az();
                    throw null;
                }
                composer.bc();
                if (composer.ao) {
                    composer.o(constructor);
                } else {
                    composer.bo();
                }
                ad1.I0(composer, placeholderPolicy, setMeasurePolicy);
                ad1.I0(composer, placeholderLocalMap, setLocalMap);
                if (composer.ao || !po.h(composer.ap(), placeholderHash)) {
                    ud.v(placeholderHash, composer, placeholderHash, setCompositeKeyHash);
                }
                placeholderContent.invoke(new fu2(composer), composer, Integer.valueOf(0));
                composer.az(2058660585);
                cv0 placeholderIcon = wd1.aq();
                // The tint is the text colour at 0.5 alpha, so the icon reads as secondary.
                long iconTint = uv.c(extendedColors.o, 0.5F);
                pu0.a(placeholderIcon, null, d.n(companion, 48), iconTint, composer, 432, 0);
                // Closes the group and node opened for the placeholder box; these closing calls
                // must stay paired with the openings above.
                ud.y(composer, false, true, false, false);
                composer.t(false);
            }
            // Play count badge over the cover
            fp1 badgeAlign = boxScope.align(companion, a5.k);
            float dp8 = 8;
            fp1 badgeModifier = androidx.compose.foundation.layout.a.u(a.d(androidx.compose.ui.draw.a.c(androidx.compose.foundation.layout.a.t(badgeAlign,
                    dp8), ij2.a(10)), placeholderColor, rectangle), 6, 3);
            vm verticalAlignment = a5.r;
            composer.az(693286680);
            bi1 rowPolicy = qj2.a(pi.a, verticalAlignment, composer);
            composer.az(-1323940314);
            int rowHash = composer.ap;
            q62 rowLocalMap = composer.p();
            qy rowContent = androidx.compose.ui.layout.a.i(badgeModifier);
            if (!validApplier) {
                wd1.az();
                throw null;
            }
            composer.bc();
            if (composer.ao) {
                composer.o(constructor);
            } else {
                composer.bo();
            }
            ad1.I0(composer, rowPolicy, setMeasurePolicy);
            ad1.I0(composer, rowLocalMap, setLocalMap);
            if (composer.ao || !po.h(composer.ap(), rowHash)) {
                ud.v(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            rowContent.invoke(new fu2(composer), composer, Integer.valueOf(0));
            composer.az(2058660585);
            cv0 playIcon = bc1.o();
            long textColor = extendedColors.o;
            pu0.a(playIcon, null, d.n(companion, dp12), textColor, composer, 432, 0);
            // The count is shortened by formatPlayCount before display.
            String playCount = formatPlayCount(playlist.getPlayCount());
            vz2 localTypography = sc3.a;
            o83 badgeStyle = ((rc3) composer.m(localTypography)).o;
            w73.b(playCount, null, extendedColors.o, ad1.L(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    badgeStyle, composer, 3072, 0, 65522);
            // The first call closes the badge row and the second closes the cover box; their order
            // matters.
            ud.y(composer, false, true, false, false);
            ud.y(composer, false, true, false, false);
            androidx.compose.foundation.layout.a.e(d.h(companion, dp8), composer);
            String name = playlist.getName();
            o83 titleStyle = ((rc3) composer.m(localTypography)).l;
            // The name gets an 18 line height and the 2 passed twice in the argument list, with
            // 3126 and 54266 as its flag arguments.
            w73.b(name, null, extendedColors.o, 0L, null, null, null, 0L, null, null, ad1.L(18), 2, false, 2, 0, null,
                    titleStyle, composer, 0, 3126, 54266);
            ud.y(composer, false, true, false, false);
        }
        // With a restart scope present, the registered lambda re-invokes this function using the
        // resolved modifier. Bit 1 is set on the change flags through ad1.d1.
        ed2 endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            final class _PlaylistCard$2 extends w31 implements lq0 {
                final Playlist $playlist;
                final gq0 $onClick;
                final fp1 $modifier;
                final int $$changed;
                final int $$default;

                public _PlaylistCard$2(Playlist playlist, gq0 onClick, fp1 modifier, int changed, int defaults) {
                    super(2);
                    this.$playlist = playlist;
                    this.$onClick = onClick;
                    this.$modifier = modifier;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((b00) p1, ((Number) p2).intValue());
                    return ed3.a;
                }

                public final void invoke(b00 composer, int changed) {
                    PlaylistCardKt.PlaylistCard(this.$playlist, this.$onClick, this.$modifier, composer, ad1.d1(this.$$changed | 1), this.$$default);
                }
            }
            endRestartGroup.d = new _PlaylistCard$2(playlist, onClick, modifier2, $changed, $default);
        }
    }

    /**
     * Integer division truncates and never rounds up. Examples: 123456789 gives "1亿", 56789 gives
     * "5万", 1999 gives "1千". Values under 1000, zero and negatives are returned as plain digits.
     */
    public static final String formatPlayCount(long count) {
        // Thresholds are checked from largest to smallest, so each count matches its largest unit.
        if (count >= 100000000) {
            return String.valueOf(count / 100000000) + "亿";
        }
        if (count >= 10000) {
            return String.valueOf(count / 10000) + "万";
        }
        if (count >= 1000) {
            return String.valueOf(count / 1000) + "千";
        }
        return String.valueOf(count);
    }
}
