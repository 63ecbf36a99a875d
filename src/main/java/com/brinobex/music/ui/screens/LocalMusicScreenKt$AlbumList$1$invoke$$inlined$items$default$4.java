/*
 * Builds the composed content for one album in a lazy list. The typed invoke receives a
 * LazyItemScope, an index, the composer and change flags, fetches items.get(index) and emits a
 * clickable row. The row holds a centred box with the filled Album icon, a weighted column with
 * the album name and an artist and song-count line, and a chevron icon, and Dividers.divider
 * follows it. Row, box and column share one composer and one sequence: open groups, create or
 * reuse a node, set the measure policy, locals and key hash, emit the children, then close.
 * Tapping the row hands the album to onAlbumClick.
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
import androidx.compose.material.icons.filled.AlbumKt;
import app.animation.w73;
import app.animation.wd1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import app.animation.z20;

import com.brinobex.music.data.db.AlbumGroup;

import java.util.List;

public final class LocalMusicScreenKt$AlbumList$1$invoke$$inlined$items$default$4 extends Lambda implements Function4 {
    /**
     * This is the source list, read by position on each call, so the row for index i shows
     * whatever items.get(i) holds when it is composed.
     */
    final List items;
    /**
     * This callback is captured into each row's click action together with that row's album.
     */
    final Function1 onAlbumClick;

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // Bridge for the untyped Function4 call: the index and change flags arrive boxed and are
        // unboxed through Number before the typed invoke runs.
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope this$items, int index, Composer $composer, int $changed) {
        // $dirty starts as the caller's flags and gains bits from the composer's own change checks
        // below.
        int $dirty = $changed;
        // The composer is asked whether this$items changed only when the caller left that
        // parameter's bits of $changed unset.
        if (($changed & 14) == 0) {
            $dirty |= ($composer.changed(this$items)) ? 4 : 2;
        }
        // The row is rebuilt unless the merged flags report nothing new and the composer is
        // skipping; in that case control falls to skipToGroupEnd and the previous output stays.
        if (((($changed & 112) == 0 ? $dirty | ($composer.changed(index) ? 32 : 16) : $dirty) & 731) != 146 || !$composer.getSkipping()) {
            // An index past the end of items throws from List.get here, before any group is
            // opened, so the composer's groups stay balanced.
            final AlbumGroup album = (AlbumGroup) this.items.get(index);

            Modifier baseModifier = cp1.b;

            // Each row gets its own click action built with this album, so a tap passes exactly
            // this AlbumGroup to onAlbumClick.
            Modifier clickableModifier = a.j(d.f(baseModifier, 1.0f), new LocalMusicScreenKt$AlbumList$1$2$1(this.onAlbumClick, album), 7);
            // spacing 12 is used twice, in the row modifier and again in the call between the box
            // and the column.
            float spacing = 12;
            Modifier rowModifier = androidx.compose.foundation.layout.a.u(clickableModifier, 16, spacing);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Composer composerImpl = $composer;
            // The row begins here, and its measure policy places children from the start edge and
            // centres them vertically.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash and current locals are read before the node exists so they can
            // be written onto it just after creation.
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;

            uiNode.getClass();
            Function0 nodeFactory = uiNode.getConstructor();
            Function3 rowContent = androidx.compose.ui.layout.a.i(rowModifier);
            // hasApplier is computed once and rechecked before the box and the column, since all
            // three nodes go through the same composer.
            boolean hasApplier = composerImpl.getApplier() instanceof Applier;
            // With no Applier the method stops by throwing instead of emitting nodes.
            if (!hasApplier) {
                wd1.az();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition the composer is inserting, so a new node comes from the
            // ComposeUiNode constructor; on recomposition useNode reuses the node already in
            // place.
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
            // The key-hash setter runs when inserting, or when po.h returns false for the
            // remembered value and the current hash.
            if (composerImpl.getInserting() || !po.h(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ud.v(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter);
            }
            vz1.m(0, rowContent, new fu2(composerImpl), composerImpl, 2058660585);
            Modifier clipModifier = androidx.compose.ui.draw.a.c(d.n(baseModifier, 48), ij2.a(8));
            // colorSchemeLocal is consumed again wherever a colour is needed, and each consume
            // reads the value provided at this point of the tree.
            ProvidableCompositionLocal colorSchemeLocal = hw.a;
            Modifier boxModifier = a.d(clipModifier, ((fw) composerImpl.consume(colorSchemeLocal)).h, z20.l);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            // The box centres its single child, the album icon, and repeats the row's node
            // sequence with its own key hash and locals.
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
            boxContent.invoke(fu2.box(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // The filled Album icon is drawn with a null content description and tinted from field
            // i of the consumed value.
            pu0.a(AlbumKt.getAlbum(Icons.Filled.INSTANCE), null, d.n(baseModifier, 24), ((fw) composerImpl.consume(colorSchemeLocal)).i, composerImpl, 432, 0);
            ud.y(composerImpl, false, true, false, false);
            androidx.compose.foundation.layout.a.e(d.q(baseModifier, spacing), composerImpl);
            // The weight is the constant 1.0, so this check passes and the column gets a
            // LayoutWeightElement with fill true, which lets it take the row width left over by
            // the box and the chevron.
            if (!(1.0f > 0.0)) {
                String message = "invalid weight " + 1.0f + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            // The column stacks the title over the subtitle from the top, aligned to the start
            // edge.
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
            // The title is the album name at size 15 with medium weight.
            String name = album.getName();
            long titleSize = ad1.L(15);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            w73.b(name, null, ((fw) composerImpl.consume(colorSchemeLocal)).o, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 199680, 3120, 120786);
            // The subtitle joins the artist and the song count; artist X with 11 songs gives "X ·
            // 11 首".
            String subtitle = album.getArtist() + " · " + album.getSongCount() + " 首";
            long subtitleSize = ad1.L(12);
            w73.b(subtitle, null, uv.c(((fw) composerImpl.consume(colorSchemeLocal)).o, 0.5f), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);

            // These end calls close the column's node and the groups opened for it; dropping or
            // reordering them leaves the composer's group stack unbalanced.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();

            // The weighted column sits before the chevron, so the chevron lands at the row's end
            // edge. It is tinted by uv.c with 0.3.
            pu0.a(androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE), null, null, uv.c(((fw) composerImpl.consume(colorSchemeLocal)).o, 0.3f), composerImpl, 48, 4);
            ud.y(composerImpl, false, true, false, false);
            // Dividers.divider is the last thing emitted for this item.
            Dividers.divider(null, 0.0f, uv.c(((fw) composerImpl.consume(colorSchemeLocal)).aa, 0.1f), composerImpl, 0, 3);
            return;
        }
        // In the skipped case the composer keeps what the previous composition emitted for this
        // index.
        $composer.skipToGroupEnd();
    }

    /**
     * The list and click callback are captured here, and arity 4 matches the Function4 bridge
     * above.
     */
    public LocalMusicScreenKt$AlbumList$1$invoke$$inlined$items$default$4(List $items, Function1 $onAlbumClick) {
        super(4);
        this.items = $items;
        this.onAlbumClick = $onAlbumClick;
    }
}
