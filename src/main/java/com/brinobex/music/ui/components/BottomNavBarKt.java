/*
 * Draws a bottom navigation bar as a Compose Row of three items, each a clickable column with an
 * icon above a label. BottomNavBar builds a fixed list of route, label and icon triples. It marks
 * the item whose route equals currentRoute as selected and gives each item a remembered lambda
 * that calls onNavigate with that route. BottomNavItem animates the icon, label and background
 * pill colors toward selected or unselected theme colors. Both functions follow Compose's
 * restart-group protocol: they record parameter changes in a bitmask, skip their body when nothing
 * changed, and register a lambda that reruns them with the same arguments.
 */
package com.brinobex.music.ui.components;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import app.animation.Color2;
import app.animation.ColorAnimation;
import androidx.compose.foundation.layout.ColumnKt;
import app.animation.ComposeHelpers;
import app.animation.ComposeSupport;
import app.animation.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.animation.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.animation.LayoutHelpers;
import app.animation.LocalMusicIcon;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import app.animation.ModifierCompanion;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.animation.SettingsIcon;
import app.animation.SkippableUpdater;
import app.animation.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import app.animation.ThemeColors;
import app.animation.ThemeLocals;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.Triple;
import androidx.compose.ui.Alignment;

import com.brinobex.music.ui.navigation.Screen;
import com.brinobex.music.ui.theme.ThemeKt;

import java.util.Iterator;

public final class BottomNavBarKt {
    /**
     * In changed, each parameter has a three-bit slot starting at bit 1, and bit 0 forces a run.
     * In defaults, bits 0, 1 and 2 are set when the caller omitted currentRoute, onNavigate or
     * onPlayerClick.
     */
    public static final void BottomNavBar(final String currentRoute, final Function1 onNavigate, Function0 onPlayerClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Function0 playerClick;
        Composer composerImplT = composer;
        composerImplT.startRestartGroup(2000576792);
        // A defaulted currentRoute gets slot value 6, which marks it static, so the composer never
        // compares it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // This comparison runs only when the caller left the slot uncertain: 4 records the
            // value as different from the last composition and 2 records it as the same.
            dirty = (composerImplT.changed(currentRoute) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // changedInstance compares lambdas by identity, so a new onNavigate instance counts as
            // changed even if it behaves the same.
            dirty |= composerImplT.changedInstance(onNavigate) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the same/different bits of the currentRoute and onNavigate
        // slots. For example, both unchanged gives 2 + 16 = 18, and the body is then skipped if
        // the composer allows it. A new route sets 4, which masks to 0, so the body runs.
        if ((dirty & 91) != 18 || !composerImplT.getSkipping()) {
            if ((defaults & 4) != 0) {
                // 默认的播放器点击回调什么也不做
                playerClick = new Function0() {
                    public final Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };
            } else {
                playerClick = onPlayerClick;
            }
            // List order fixes the left-to-right order of the items, and each Triple holds the
            // route, the label and the icon, in that order.
            Iterable navItems = CollectionsKt.listOf(new Triple[]{new Triple(Screen.Discover.INSTANCE.getRoute(), "首页", ComposeSupport.homeIcon()), new Triple(Screen.Playlist.INSTANCE.getRoute(), "本地", LocalMusicIcon.get()), new Triple(Screen.Mine.INSTANCE.getRoute(), "设置", SettingsIcon.get())});
            Modifier fillWidth = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            // The row first fills the width, then takes the navigation-bar inset padding, then the
            // circle-shaped liquid glass effect, and the outer wrappers are applied on top of
            // that.
            Modifier rowModifier = a.v(d.h(LiquidGlassKt.liquidGlassEffect(WindowInsetsPadding_androidKt.navigationBarsPadding(fillWidth), RoundedCornerShapeKt.getCircleShape(), composerImplT, 48), 52), 8, 0.0f, 2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getSpaceEvenly();
            composerImplT.startReplaceableGroup(693286680);
            // Items are spaced evenly along the row and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImplT, 0);
            composerImplT.startReplaceableGroup(-1323940314);
            int keyHash = composerImplT.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImplT.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(rowModifier);
            // If the helper returns instead of throwing, throw null still ends the call, with a
            // NullPointerException.
            if (!(composerImplT.getApplier() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composerImplT.startReusableNode();
            // A layout node is created on the first composition and reused on later ones; after
            // that, the measure policy, composition locals and key hash are pushed into it.
            if (composerImplT.getInserting()) {
                composerImplT.createNode(nodeConstructor);
            } else {
                composerImplT.useNode();
            }
            ComposeUtils.updateNode(composerImplT, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateNode(composerImplT, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the remembered value no
            // longer equals the current hash.
            if (composerImplT.getInserting() || !Intrinsics.areEqual(composerImplT.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composerImplT, keyHash, keyHashSetter);
            }
            LayoutHelpers.invokeMaterialized(0, content, new SkippableUpdater(composerImplT), composerImplT, 2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            composerImplT.startReplaceableGroup(64115052);
            Iterator it = navItems.iterator();
            while (it.hasNext()) {
                Triple item = (Triple) it.next();
                final String route = (String) item.getFirst();
                String label = (String) item.getSecond();
                final ImageVector icon = (ImageVector) item.getThird();
                // Intrinsics.areEqual accepts null, so a null currentRoute leaves every item
                // unselected unless some route is itself null.
                boolean selected = Intrinsics.areEqual(currentRoute, route);
                composerImplT.startReplaceableGroup(-1535267401);
                // (dirty & 112) == 32 is true when onNavigate was recorded as different. The
                // non-short-circuit | makes composer.changed(route) run on every pass, so the
                // composer reads its slots in the same order each time.
                boolean routeChanged = (dirty & 112) == 32 | composerImplT.changed(route);
                Object remembered = composerImplT.rememberedValue();
                // When neither input changed, the lambda from the last composition is reused, so
                // BottomNavItem receives the same instance and can skip.
                if (routeChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0() {
                        public final Unit invoke() {
                            onNavigate.invoke(route);
                            return Unit.INSTANCE;
                        }
                    };
                    composerImplT.updateRememberedValue(remembered);
                }
                composerImplT.endReplaceableGroup();
                // Flag 6 marks rowScope as static, and the item compares all its other parameters
                // itself.
                BottomNavItem(rowScope, selected, (Function0) remembered, icon, label, composerImplT, 6);
            }
            // Closes the groups opened for the row and its node; the outer replaceable group
            // closes on the next line.
            ComposeHelpers.endGroups(composerImplT, false, false, true, false);
            composerImplT.endReplaceableGroup();
        } else {
            // When skipped, the caller's onPlayerClick is kept so the restart lambda passes on
            // what it received.
            composerImplT.skipToGroupEnd();
            playerClick = onPlayerClick;
        }
        // A null scope means no restart was recorded for this call, so nothing is registered.
        ScopeUpdateScope restartScope = composerImplT.endRestartGroup();
        if (restartScope != null) {
            // 重组时以相同参数重新调用自身
            restartScope.updateScope(new Function2() {
                public final Object invoke(Object nextComposer, Object force) {
                    // Setting bit 0 forces the rerun to execute its body instead of skipping.
                    BottomNavBarKt.BottomNavBar(currentRoute, onNavigate, playerClick, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one item as a weighted, pill-shaped clickable column holding an icon over a label. Its
     * changed slots follow parameter order: rowScope 14, selected 112, onClick 896, icon 7168,
     * label 57344.
     */
    private static final void BottomNavItem(final RowScope rowScope, final boolean selected, final Function0 onClick, final ImageVector icon, final String label, Composer composer, final int changed) {
        int dirty;
        Composer composerImpl;
        Composer composerImplT = composer;
        composerImplT.startRestartGroup(-117387607);
        if ((changed & 14) == 0) {
            dirty = changed | (composerImplT.changed(rowScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImplT.changed(selected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImplT.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImplT.changed(icon) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImplT.changed(label) ? 16384 : 8192;
        }
        // Mask 46811 keeps bit 0 and the same/different bits of all five slots, and 9362 = 2 + 16
        // + 128 + 1024 + 8192 means all five were recorded as unchanged. Only then, and only if
        // skipping is allowed, is the item skipped.
        if ((46811 & dirty) == 9362 && composerImplT.getSkipping()) {
            composerImplT.skipToGroupEnd();
            composerImpl = composerImplT;
        } else {
            boolean isDarkTheme = ThemeKt.isDarkTheme(composerImplT, 0);
            CompositionLocal colorsLocal = ThemeLocals.LOCAL_COLORS;
            long primary = ThemeColors.primary(composerImplT.consume(colorsLocal));
            long onSurfaceVariant = ThemeColors.onSurfaceVariant(composerImplT.consume(colorsLocal));
            // The icon and label both target primary when selected and onSurfaceVariant otherwise.
            // All three colors animate over 250 ms with fast-out-slow-in easing.
            long iconTarget = selected ? primary : onSurfaceVariant;
            final State iconTint = ColorAnimation.animateColorAsState(iconTarget, AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), "iconTint", composerImplT, 432, 8);
            final State labelColor = ColorAnimation.animateColorAsState(selected ? primary : onSurfaceVariant, AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), "labelColor", composerImplT, 432, 8);
            // The selected pill is primary at 15% alpha in dark theme or 8% in light theme;
            // unselected, it fades to transparent.
            final State pillColor = ColorAnimation.animateColorAsState(selected ? Color2.withAlpha(primary, isDarkTheme ? 0.15f : 0.08f) : Color2.TRANSPARENT, AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), "pillColor", composerImplT, 432, 8);
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            // Weight 1 with fill=true gives each item an equal share of the row, so each of the
            // three items gets a third of the width.
            Modifier weighted = d.h(rowScope.weight(ModifierCompanion.INSTANCE, 1.0f, true), 52);
            final RoundedCornerShape pillShape = RoundedCornerShapeKt.getCircleShape();
            // Reading the pill color State here, during composition, makes the item recompose on
            // each animation frame while the color moves.
            Modifier pillModifier = androidx.compose.foundation.a.d(ClipKt.clip(weighted, pillShape), pillColorValue(pillColor), pillShape);
            composerImplT.startReplaceableGroup(1994509757);
            Object remembered = composerImplT.rememberedValue();
            // A new interaction source is made only when the slot is empty, so later
            // recompositions keep the remembered one.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = ComposeHelpers.newInteractionSource(composerImplT);
            }
            composerImplT.endReplaceableGroup();
            Modifier clickableModifier = androidx.compose.foundation.a.i(pillModifier, (MutableInteractionSource) remembered, null, false, null, onClick, 28);
            Modifier columnModifier = a.v(clickableModifier, 0.0f, 4, 1);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // Same node sequence as the row in BottomNavBar, here with a column policy that
            // centers the content both ways.
            composerImplT.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImplT, 0);
            composerImplT.startReplaceableGroup(-1323940314);
            int keyHash = composerImplT.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImplT.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composerImplT.getApplier() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composerImplT.startReusableNode();
            if (composerImplT.getInserting()) {
                composerImplT.createNode(nodeConstructor);
            } else {
                composerImplT.useNode();
            }
            ComposeUtils.updateNode(composerImplT, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateNode(composerImplT, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImplT.getInserting() || !Intrinsics.areEqual(composerImplT.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composerImplT, keyHash, keyHashSetter);
            }
            LayoutHelpers.invokeMaterialized(0, content, new SkippableUpdater(composerImplT), composerImplT, 2058660585);
            long tint = iconTintValue(iconTint);
            Modifier iconModifier = d.n(companion, 22);
            // Shifting dirty right by 9 moves the icon slot (bits 10 to 12) into bits 1 to 3 and
            // the label slot into bits 4 to 6, matching Icon's first two parameters; 384 marks
            // Icon's modifier as static.
            int iconFlags = dirty >> 9;
            IconKt.Icon(icon, label, iconModifier, tint, composerImplT, iconFlags & 14 | 384 | iconFlags & 112, 0);
            // The long returned by this helper becomes the label's font size below.
            long fontSize = ComposeHelpers.spacerThenFontSize(companion, 2, composerImplT, 11);
            long labelTint = labelColorValue(labelColor);
            // The label turns bold while selected, along with the color change.
            FontWeight textWeight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            // Both branches leave the composer in composerImpl, so endRestartGroup below works on
            // either path.
            composerImpl = composerImplT;
            // (dirty >> 12) & 14 moves the label slot into Text's first slot, and 3072 marks
            // Text's fourth argument, fontSize, as static.
            TextKt.Text(label, null, labelTint, fontSize, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplT, ((dirty >> 12) & 14) | 3072, 0, 131026);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new Function2() {
                public final Object invoke(Object nextComposer, Object force) {
                    // The rerun receives the same five arguments, with bit 0 set to force its
                    // body.
                    BottomNavBarKt.BottomNavItem(rowScope, selected, onClick, icon, label, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Each of these helpers unwraps an animated State into its packed color long; the caller
     * composes again on each new value.
     */
    private static final long iconTintValue(State animatedState) {
        return ColorAnimation.valueOf(animatedState);
    }

    private static final long labelColorValue(State animatedState) {
        return ColorAnimation.valueOf(animatedState);
    }

    /**
     * The result feeds the clipped pill background, so the circle shape bounds the animated fill.
     */
    private static final long pillColorValue(State animatedState) {
        return ColorAnimation.valueOf(animatedState);
    }
}
