/*
 * Builds the composed content for one artist in a lazy list. The typed invoke receives a
 * LazyItemScope, an index, the composer and change flags, fetches items.get(index) and emits a
 * clickable row. The row holds a centred box showing the artist's upper-cased first letter, a
 * weighted column with the name and a song and album count line, and a chevron icon, and
 * Dividers.divider follows it. Row, box and column go through the same composer in one order: open
 * groups, create or reuse a node, set the measure policy, locals and key hash, emit the children,
 * then close. Tapping the row hands the artist to onArtistClick.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.a;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d;
import app.animation.Dividers;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.animation.a5;
import app.animation.ad1;
import app.animation.bc1;
import androidx.compose.ui.layout.MeasurePolicy;
import app.animation.cp1;
import androidx.compose.material.icons.Icons;
import app.animation.fp0;
import app.animation.fu2;
import app.animation.fw;
import app.animation.hw;
import app.animation.ij2;
import app.animation.io;
import app.animation.pi;
import app.animation.po;
import app.animation.pu0;
import androidx.compose.runtime.CompositionLocalMap;
import app.animation.qj2;
import app.animation.qw;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.animation.ud;
import app.animation.uv;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import app.animation.vz;
import app.animation.vz1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.animation.w73;
import app.animation.wd1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import app.animation.z20;

import com.brinobex.music.data.db.ArtistGroup;

import java.util.List;
import java.util.Locale;

public final class LocalMusicScreenKt$ArtistList$1$invoke$$inlined$items$default$4 extends Lambda implements Function4 {
    /**
     * This is the source list, read by position on each call, so the row for index i reflects
     * items.get(i) at composition time.
     */
    final List items;
    /**
     * This callback is captured into each row's click action along with that row's artist.
     */
    final Function1 onArtistClick;

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // Bridge for the untyped Function4 call: the index and change flags arrive boxed and are
        // converted through Number before the typed invoke runs.
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope this$items, int index, Composer $composer, int $changed) {
        // $dirty begins as the caller's flags and picks up bits from the composer's own change
        // checks.
        int $dirty = $changed;
        // The composer is asked whether this$items changed only when the caller left that
        // parameter's bits of $changed unset.
        if (($changed & 14) == 0) {
            $dirty |= ($composer.changed(this$items)) ? 4 : 2;
        }
        // The row is rebuilt unless the merged flags report nothing new and the composer is
        // skipping; otherwise control reaches skipToGroupEnd and the previous output is kept.
        if (((($changed & 112) == 0 ? $dirty | ($composer.changed(index) ? 32 : 16) : $dirty) & 731) != 146 || !$composer.getSkipping()) {
            // An index past the end of items throws from List.get before any group opens, so no
            // group is left unclosed.
            final ArtistGroup artist = (ArtistGroup) this.items.get(index);
            Modifier baseModifier = cp1.b;

            // A fresh click action is built per row with this artist, so a tap delivers exactly
            // this ArtistGroup to onArtistClick.
            Modifier clickableModifier = a.j(d.f(baseModifier, 1.0f), new LocalMusicScreenKt$ArtistList$1$2$1(this.onArtistClick, artist), 7);
            // spacing 12 is reused for the row modifier and again in the call between the box and
            // the column.
            float spacing = 12;
            Modifier rowModifier = androidx.compose.foundation.layout.a.u(clickableModifier, 16, spacing);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Composer composerImpl = $composer;
            // The row starts here, and its measure policy lays children out from the start edge,
            // centred vertically.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash and current locals are captured before node creation so they
            // can be written onto the node right after.
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;

            uiNode.getClass();
            Function0 nodeFactory = uiNode.getConstructor();
            Function3 rowContent = androidx.compose.ui.layout.a.i(rowModifier);
            // hasApplier is computed once and checked again before the box and the column, which
            // share this composer.
            boolean hasApplier = composerImpl.getApplier() instanceof Applier;
            // With no Applier the method stops by throwing rather than emitting any node.
            if (!hasApplier) {
                wd1.az();
                throw null;
            }
            composerImpl.startReusableNode();
            // When inserting (first composition) a new node is built from the ComposeUiNode
            // constructor, while on recomposition useNode keeps the existing one.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = uiNode.getSetMeasurePolicy();
            ad1.I0(composerImpl, rowMeasurePolicy, measurePolicySetter);
            Function2 localsSetter = uiNode.getSetResolvedCompositionLocals();
            ad1.I0(composerImpl, rowLocals, localsSetter);
            Function2 keyHashSetter = uiNode.getSetCompositeKeyHash();
            // The key-hash setter is applied when inserting, or when po.h returns false for the
            // remembered value and the current hash.
            if (composerImpl.getInserting() || !po.h(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ud.v(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter);
            }
            vz1.m(0, rowContent, new fu2(composerImpl), composerImpl, 2058660585);
            Modifier clipModifier = androidx.compose.ui.draw.a.c(d.n(baseModifier, 48), ij2.a(8));
            // colorSchemeLocal is consumed wherever a colour is needed, and each consume returns
            // the value provided at this position in the tree.
            ProvidableCompositionLocal colorSchemeLocal = hw.a;
            Modifier boxModifier = a.d(clipModifier, ((fw) composerImpl.consume(colorSchemeLocal)).c_3, z20.l);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            // The box centres its content and repeats the row's node sequence with its own key
            // hash and locals.
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 boxContent = androidx.compose.ui.layout.a.i(boxModifier);
            if (!hasApplier) {
                wd1.az();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ad1.I0(composerImpl, boxMeasurePolicy, measurePolicySetter);
            ad1.I0(composerImpl, boxLocals, localsSetter);
            if (composerImpl.getInserting() || !po.h(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                ud.v(boxKeyHash, composerImpl, boxKeyHash, keyHashSetter);
            }
            vz1.m(0, boxContent, new fu2(composerImpl), composerImpl, 2058660585);
            String name = artist.getName();
            // An empty name yields no first character, which avoids charAt(0) throwing on an empty
            // string.
            Character firstChar = name.length() == 0 ? null : Character.valueOf(name.charAt(0));
            // Upper-casing uses Locale.ROOT, so the result does not depend on the device language.
            // For example, "zoe" gives "Z", and an empty name shows "?".
            String initial = firstChar != null ? String.valueOf(firstChar.charValue()).toUpperCase(Locale.ROOT) : "?";
            long initialSize = ad1.L(20);
            androidx.compose.ui.text.font.FontWeight initialWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // The initial is drawn at size 20 in bold, coloured from field d of the consumed
            // value.
            w73.b(initial, null, ((fw) composerImpl.consume(colorSchemeLocal)).d, initialSize, null, initialWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            ud.y(composerImpl, false, true, false, false);
            androidx.compose.foundation.layout.a.e(d.q(baseModifier, spacing), composerImpl);
            // The weight is the constant 1.0, so the check passes and the column receives a
            // LayoutWeightElement with fill true, taking the row width not used by the box and the
            // chevron.
            if (!(1.0f > 0.0)) {
                String message = "invalid weight " + 1.0f + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            // The column stacks the name over the counts, starting at the top and aligned to the
            // start edge.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnContent = androidx.compose.ui.layout.a.i(layoutWeightElement);
            if (!hasApplier) {
                wd1.az();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ad1.I0(composerImpl, columnMeasurePolicy, measurePolicySetter);
            ad1.I0(composerImpl, columnLocals, localsSetter);
            if (composerImpl.getInserting() || !po.h(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ud.v(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter);
            }
            vz1.m(0, columnContent, new fu2(composerImpl), composerImpl, 2058660585);
            String name2 = artist.getName();
            long titleSize = ad1.L(15);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            // The artist name is shown as the title at size 15 with medium weight.
            w73.b(name2, null, ((fw) composerImpl.consume(colorSchemeLocal)).o, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 199680, 3120, 120786);
            // The counts line combines both totals; 30 songs across 3 albums reads "30 首歌曲 · 3
            // 张专辑".
            String subtitle = artist.getSongCount() + " 首歌曲 · " + artist.getAlbumCount() + " 张专辑";
            long subtitleSize = ad1.L(12);
            w73.b(subtitle, null, uv.c(((fw) composerImpl.consume(colorSchemeLocal)).o, 0.5f), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);

            // These end calls close the column's node and the groups opened for it, and removing
            // or reordering them unbalances the composer's group stack.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // The chevron follows the weighted column and so lands at the row's end edge, tinted
            // through uv.c with 0.3.
            pu0.a(androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE), null, null, uv.c(((fw) composerImpl.consume(colorSchemeLocal)).o, 0.3f), composerImpl, 48, 4);
            ud.y(composerImpl, false, true, false, false);
            // Dividers.divider is emitted last for this item.
            Dividers.divider(null, 0.0f, uv.c(((fw) composerImpl.consume(colorSchemeLocal)).aa, 0.1f), composerImpl, 0, 3);
            return;
        }
        // In the skipped case the composer reuses what the previous composition emitted for this
        // index.
        $composer.skipToGroupEnd();
    }

    /**
     * The list and click callback are captured here, and arity 4 matches the Function4 bridge.
     */
    public LocalMusicScreenKt$ArtistList$1$invoke$$inlined$items$default$4(List $items, Function1 $onArtistClick) {
        super(4);
        this.items = $items;
        this.onArtistClick = $onArtistClick;
    }
}
