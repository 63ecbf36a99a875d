/*
 * Draws a clickable playlist card: a column holding a cover box, a gap and the playlist name. The
 * cover box shows an image loaded from the cover URL when that URL is non-empty, or a placeholder
 * icon when it is empty, and a play-count badge is laid over it. PlaylistCard reads theme colors,
 * typography and the gradient list from composition locals and keeps per-card state in composer
 * slots. It also registers a restart scope that replays the call. Each layout block it opens is
 * closed by the ud.y calls in reverse order, and formatPlayCount supplies the badge text.
 */
package com.brinobex.music.ui.components;

import androidx.compose.foundation.a;
import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.d;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.animation.a5;
import app.animation.ad1;
import app.animation.bc1;
import app.animation.cp1;
import app.animation.ed3;
import app.animation.fu2;
import app.animation.fw;
import app.animation.hw;
import app.animation.ij2;
import app.animation.io;
import app.animation.lq0;
import app.animation.pi;
import app.animation.po;
import app.animation.pu0;
import app.animation.qj2;
import app.animation.qw;
import app.animation.sc3;
import app.animation.ud;
import app.animation.uv;
import app.animation.vz;
import app.animation.vz1;
import app.animation.w31;
import app.animation.w73;
import app.animation.wd1;
import app.animation.z20;

import app.animation.SingletonAsyncImageKt;

import com.brinobex.music.data.model.Playlist;
import com.brinobex.music.ui.theme.ColorKt;
import com.brinobex.music.ui.theme.ThemeKt;

import java.util.List;

public final class PlaylistCardKt {

    /**
     * $changed carries change bits for each argument from the caller. $default has bits 0, 1 and 2
     * set for playlist, onClick and modifier when they were left out, but only modifier is
     * actually replaced, by cp1.b.
     */
    public static final void PlaylistCard(Playlist playlist, Function0 onClick, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = $composer;
        composer.startRestartGroup(-189508427);
        int $dirty;
        // Each argument has three bits in $dirty: playlist uses bits 1-3 (mask 14), onClick bits
        // 4-6 (mask 112) and modifier bits 7-9 (mask 896). A defaulted argument gets 6, 48 or 384.
        // Otherwise, if the caller sent no bits, the composer compares the argument and sets 4, 32
        // or 256 when it changed and 2, 16 or 128 when it is the same.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | (composer.changed(playlist) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            // onClick is compared with changedInstance, so a new lambda instance counts as a
            // change.
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 896) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 731 masks bit 0 plus the low two bits of each argument's field, and 146 is 2+16+128,
        // meaning all three are the same. For example, unchanged arguments give 146 and the body
        // is skipped. A changed playlist gives 4|16|128 = 148, which masks to 144, so the card
        // recomposes.
        if (($dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = cp1.b;
            // The default modifier is resolved only on the path that composes, and the restart
            // scope receives this resolved value.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            ThemeKt.isDarkTheme(composer, 0);
            // The card draws with these extended colors: r fills the cover, the placeholder and
            // the badge; o colors the text and icons; ab colors the cover border.
            fw extendedColors = (fw) composer.consume(hw.a);
            composer.startReplaceableGroup(385742134);
            Object value = composer.rememberedValue();
            Object empty = a5.y;
            // The interaction source is built by ud.e only while the slot still holds a5.y, the
            // value this code treats as empty. After that the same source is reused, so the click
            // state survives recomposition.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (value == empty ? ud.e(composer) : value);
            composer.endReplaceableGroup();
            long bgGradientStart = extendedColors.r;
            List<List<Color>> gradients = ColorKt.getCoverGradients(composer, 0);
            long id = playlist.getId();
            // Pick a stable cover gradient for this playlist id
            composer.startReplaceableGroup(385742332);
            // The gradient is recomputed only on first composition or when the id or the gradient
            // list changes; otherwise the remembered one is read back.
            boolean invalid = composer.changed(id) | composer.changed(gradients);
            Object value2 = composer.rememberedValue();
            if (invalid || value2 == empty) {
                // Java's % keeps the sign of the id, and the second modulo brings negative results
                // into range. With 5 gradients, id 12 gives 2 and then (5+2)%5 = 2, while id -7
                // gives -2 and then (5-2)%5 = 3. The gradient list must not be empty, because a
                // modulo by zero throws ArithmeticException.
                int index = (int) (playlist.getId() % gradients.size());
                value2 = gradients.get((gradients.size() + index) % gradients.size());
                composer.updateRememberedValue(value2);
            }
            List gradient = (List) value2;
            composer.endReplaceableGroup();
            // The click handler and the remembered interaction source are attached to the whole
            // column, so the cover, badge and title all respond to the click.
            Modifier clickableModifier = a.i(modifier2, interactionSource, null, false, null, onClick, 28);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = qw.a(pi.c_3, a5.t, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = vz.b;
            Function3 columnContent = androidx.compose.ui.layout.a.i(clickableModifier);
            // The applier check is done once and reused by all four node blocks below. If it
            // fails, wd1.az() is called and the method does not go on.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                wd1.az();
                throw null;
            }
            // On first composition createNode builds the node with vz.b, and on later passes
            // useNode reuses it. The measure policy and local map are then written through ad1.I0
            // with the vz setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = vz.e;
            ad1.I0(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = vz.d;
            ad1.I0(composer, columnLocalMap, setLocalMap);
            Function2 setCompositeKeyHash = vz.f;
            // The compound key hash is written only when a node is being inserted or the stored
            // hash differs from columnHash.
            if (composer.getInserting() || !po.h(composer.rememberedValue(), columnHash)) {
                ud.v(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            // vz1.m receives the content, a fu2 wrapper and the key 2058660585, which the
            // placeholder and badge blocks pass by hand to invoke and startReplaceableGroup.
            vz1.m(0, columnContent, new fu2(composer), composer, 2058660585);
            Modifier coverModifier = androidx.compose.foundation.layout.a.h(d.f(companion, 1.0F), 1.0F);
            float dp12 = 12;
            // The same value 12 shapes both the clip and the border, so their outlines match.
            Modifier clippedCover = androidx.compose.ui.draw.a.c(coverModifier, ij2.a(dp12));
            Shape rectangle = z20.l;
            Modifier coverBackground = a.d(clippedCover, bgGradientStart, rectangle);
            RoundedCornerShape coverShape = ij2.a(dp12);
            Modifier coverBorder = a.f(coverBackground, 1, extendedColors.ab, coverShape);
            composer.startReplaceableGroup(733328855);
            // The cover box is aligned by a5.i. Its modifier content is run before its children,
            // following the same node sequence as the column.
            MeasurePolicy boxPolicy = io.c(a5.i, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 boxContent = androidx.compose.ui.layout.a.i(coverBorder);
            if (!validApplier) {
                wd1.az();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ad1.I0(composer, boxPolicy, setMeasurePolicy);
            ad1.I0(composer, boxLocalMap, setLocalMap);
            if (composer.getInserting() || !po.h(composer.rememberedValue(), boxHash)) {
                ud.v(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            vz1.m(0, boxContent, new fu2(composer), composer, 2058660585);
            // boxScope is kept so that the badge can later be aligned inside this cover box.
            b boxScope = b.a;
            int length = playlist.getCoverUrl().length();
            long placeholderColor = extendedColors.r;
            if (length > 0) {
                // The group keys 92838258 and 92838569 are different, so when the URL switches
                // between empty and non-empty the subtree is replaced rather than reusing slots
                // from the other branch.
                composer.startReplaceableGroup(92838258);
                // The URL and the playlist name are passed along with a modifier clipped to the
                // same shape of 12 as the cover.
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(playlist.getCoverUrl(), playlist.getName(),
                        androidx.compose.ui.draw.a.c(d.c_3, ij2.a(dp12)), null, null, null, a5.z, 0.0F, null, 0, false,
                        null, composer, 1572864, 0, 4024);
                composer.endReplaceableGroup();
            } else {
                // No cover: show a placeholder icon instead
                composer.startReplaceableGroup(92838569);
                // The placeholder box is filled with color r and aligned by a5.m.
                Modifier placeholderModifier = a.d(d.c_3, placeholderColor, rectangle);
                Alignment center = a5.m;
                composer.startReplaceableGroup(733328855);
                MeasurePolicy placeholderPolicy = io.c(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int placeholderHash = composer.getCompoundKeyHash();
                CompositionLocalMap placeholderLocalMap = composer.getCurrentCompositionLocalMap();
                Function3 placeholderContent = androidx.compose.ui.layout.a.i(placeholderModifier);
                if (!validApplier) {
                    wd1.az();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ad1.I0(composer, placeholderPolicy, setMeasurePolicy);
                ad1.I0(composer, placeholderLocalMap, setLocalMap);
                if (composer.getInserting() || !po.h(composer.rememberedValue(), placeholderHash)) {
                    ud.v(placeholderHash, composer, placeholderHash, setCompositeKeyHash);
                }
                // This block, unlike the column and cover blocks, invokes its content and opens
                // group 2058660585 directly.
                placeholderContent.invoke(fu2.box(composer), composer, Integer.valueOf(0));
                composer.startReplaceableGroup(2058660585);
                ImageVector placeholderIcon = wd1.aq();
                // The icon tint comes from uv.c, applied to color o and 0.5, and the icon is sized
                // 48 through d.n.
                long iconTint = uv.c(extendedColors.o, 0.5F);
                pu0.a(placeholderIcon, null, d.n(companion, 48), iconTint, composer, 432, 0);
                // ud.y closes the placeholder box, and endReplaceableGroup then closes the branch
                // group opened above.
                ud.y(composer, false, true, false, false);
                composer.endReplaceableGroup();
            }
            // Play count badge over the cover
            Modifier badgeAlign = boxScope.align(companion, a5.k);
            float dp8 = 8;
            // The badge modifier is built in this order: inset by 8 through a.t, clipped to a
            // shape of 10, filled with color r, and finally given 6 and 3 through a.u.
            Modifier badgeModifier = androidx.compose.foundation.layout.a.u(a.d(androidx.compose.ui.draw.a.c(androidx.compose.foundation.layout.a.t(badgeAlign,
                    dp8), ij2.a(10)), placeholderColor, rectangle), 6, 3);
            Alignment.Vertical verticalAlignment = a5.r;
            composer.startReplaceableGroup(693286680);
            // The badge row uses the arrangement pi.a with the vertical alignment a5.r.
            MeasurePolicy rowPolicy = qj2.a(pi.a, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = androidx.compose.ui.layout.a.i(badgeModifier);
            if (!validApplier) {
                wd1.az();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ad1.I0(composer, rowPolicy, setMeasurePolicy);
            ad1.I0(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !po.h(composer.rememberedValue(), rowHash)) {
                ud.v(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            rowContent.invoke(fu2.box(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            ImageVector playIcon = bc1.o();
            long textColor = extendedColors.o;
            // The play icon is sized with dp12 and tinted with color o, the same color as the
            // count text beside it.
            pu0.a(playIcon, null, d.n(companion, dp12), textColor, composer, 432, 0);
            String playCount = formatPlayCount(playlist.getPlayCount());
            ProvidableCompositionLocal localTypography = sc3.a;
            // The badge text uses the labelSmall style, color o and the value ad1.L(10).
            TextStyle badgeStyle = ((Typography) composer.consume(localTypography)).getLabelSmall();
            w73.b(playCount, null, extendedColors.o, ad1.L(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    badgeStyle, composer, 3072, 0, 65522);
            // The two closes here end the badge row and then the cover box, mirroring the order in
            // which they were opened.
            ud.y(composer, false, true, false, false);
            ud.y(composer, false, true, false, false);
            // A gap of 8 is placed between the cover box and the title.
            androidx.compose.foundation.layout.a.e(d.h(companion, dp8), composer);
            String name = playlist.getName();
            // The title uses the bodySmall style and color o.
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            w73.b(name, null, extendedColors.o, 0L, null, null, null, 0L, null, null, ad1.L(18), 2, false, 2, 0, null,
                    titleStyle, composer, 0, 3126, 54266);
            // This call closes the outer column opened for the clickable modifier.
            ud.y(composer, false, true, false, false);
        }
        // When the runtime returns a scope, it is given a block that replays this call, so the
        // card can recompose on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds the arguments of one call so that the restart scope can call PlaylistCard
            // again with them.
            final class _PlaylistCard$2 extends w31 implements lq0 {
                final Playlist $playlist;
                final Function0 $onClick;
                final Modifier $modifier;
                final int $$changed;
                final int $$default;

                public _PlaylistCard$2(Playlist playlist, Function0 onClick, Modifier modifier, int changed, int defaults) {
                    super(2);
                    this.$playlist = playlist;
                    this.$onClick = onClick;
                    this.$modifier = modifier;
                    this.$$changed = changed;
                    this.$$default = defaults;
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return ed3.a;
                }

                public final void invoke(Composer composer, int changed) {
                    // ORs in bit 0 before ad1.d1, because the skip test needs bit 0 clear.
                    // $$default is passed unchanged, so a defaulted modifier is resolved again.
                    PlaylistCardKt.PlaylistCard(this.$playlist, this.$onClick, this.$modifier, composer, ad1.d1(this.$$changed | 1), this.$$default);
                }
            }
            // modifier2 is the caller's value when the body was skipped, and cp1.b when it was
            // defaulted and composed.
            endRestartGroup.updateScope(new _PlaylistCard$2(playlist, onClick, modifier2, $changed, $default));
        }
    }

    /**
     * Uses truncating division at each threshold: 123456789 gives "1亿", 25000 gives "2万", 1500
     * gives "1千" and 999 gives "999". Zero and negative counts fall through to the plain number.
     */
    public static final String formatPlayCount(long count) {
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
