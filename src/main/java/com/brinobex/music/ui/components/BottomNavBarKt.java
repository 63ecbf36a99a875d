package com.brinobex.music.ui.components;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import app.animation.AnimatedState;
import app.animation.Applier;
import app.animation.Arrangement;
import app.animation.Arrangements;
import app.animation.Color2;
import app.animation.ColorAnimation;
import app.animation.ColumnLayout;
import app.animation.ComposeDefaults;
import app.animation.ComposeHelpers;
import app.animation.ComposeSupport;
import app.animation.ComposeUiNodeOps;
import app.animation.ComposeUtils;
import app.animation.Composer;
import app.animation.ComposerImpl;
import app.animation.CompositeKeyHashSetter;
import app.animation.CompositionLocal;
import app.animation.CompositionLocalMap;
import app.animation.DesignTokens;
import app.animation.EqualityUtils;
import app.animation.Function0;
import app.animation.Function1;
import app.animation.Function2;
import app.animation.HorizontalAlignment;
import app.animation.IconComposable;
import app.animation.ImageVector;
import app.animation.InteractionSource;
import app.animation.LayoutHelpers;
import app.animation.LocalMusicIcon;
import app.animation.MaterializedContent;
import app.animation.MeasurePolicy;
import app.animation.Modifier;
import app.animation.ModifierCompanion;
import app.animation.NodeConstructor;
import app.animation.RoundedShape;
import app.animation.RowItemScope;
import app.animation.RowItemScopeImpl;
import app.animation.RowLayout;
import app.animation.ScopeUpdateScope;
import app.animation.SettingsIcon;
import app.animation.SkippableUpdater;
import app.animation.TextComposable;
import app.animation.TextWeight;
import app.animation.ThemeColors;
import app.animation.ThemeLocals;
import app.animation.UiNode;
import app.animation.Unit;
import app.animation.ValueTriple;
import app.animation.VerticalAlignment;

import com.brinobex.music.ui.navigation.Screen;
import com.brinobex.music.ui.theme.ThemeKt;

import java.util.Iterator;

public final class BottomNavBarKt {
    public static final void BottomNavBar(final String currentRoute, final Function1 onNavigate, Function0 onPlayerClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Function0 playerClick;
        ComposerImpl composerImplT = (ComposerImpl) composer;
        composerImplT.ba(2000576792);
        // Each parameter owns a 3-bit field in the changed and dirty masks: bits 1 to 3 (mask 14)
        // for currentRoute and bits 4 to 6 (mask 112) for onNavigate. A defaulted parameter is
        // marked static, and one the caller did not classify is compared against the slot table.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // 4 means the value differs from the stored one and 2 means it is the same. A Composer
            // mismatch check should stay in the same order as the parameters.
            dirty = (composerImplT.g(currentRoute) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImplT.i(onNavigate) ? 32 : 16;
        }
        // Mask 91 tests the two tracked fields. When both read "same" (2 and 16 make 18) and the
        // composer allows skipping, the whole body is skipped.
        if ((dirty & 91) != 18 || !composerImplT.ag()) {
            if ((defaults & 4) != 0) {
                // 默认的播放器点击回调什么也不做
                playerClick = new Function0() {
                    public final Unit invoke() {
                        return Unit.a;
                    }
                };
            } else {
                playerClick = onPlayerClick;
            }
            // Route, label and icon for each tab; the order here is the left-to-right order on
            // screen.
            Iterable navItems = ComposeUtils.listOf(new ValueTriple[]{new ValueTriple(Screen.Discover.INSTANCE.getRoute(), "首页", ComposeSupport.homeIcon()), new ValueTriple(Screen.Playlist.INSTANCE.getRoute(), "本地", LocalMusicIcon.get()), new ValueTriple(Screen.Mine.INSTANCE.getRoute(), "设置", SettingsIcon.get())});
            Modifier fillWidth = d.f(ModifierCompanion.INSTANCE, 1.0f);
            // The row is full width, 52 high and padded 8 horizontally, with the glass effect
            // applied before the size modifiers.
            Modifier rowModifier = a.v(d.h(LiquidGlassKt.liquidGlassEffect(a.o(fillWidth), DesignTokens.PILL_SHAPE, composerImplT, 48), 52), 8, 0.0f, 2);
            VerticalAlignment verticalAlignment = ComposeDefaults.CENTER_VERTICALLY;
            Arrangement horizontalArrangement = Arrangements.SPACE_EVENLY;
            composerImplT.az(693286680);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImplT);
            composerImplT.az(-1323940314);
            int keyHash = composerImplT.ap;
            CompositionLocalMap localMap = composerImplT.p();
            UiNode.COMPANION.getClass();
            NodeConstructor nodeConstructor = ComposeUiNodeOps.CONSTRUCTOR;
            MaterializedContent content = androidx.compose.ui.layout.a.i(rowModifier);
            // Layout nodes can only be emitted under a UI applier; any other applier is a hard
            // failure.
            if (!(composerImplT.a instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composerImplT.bc();
            // While inserting, a new node is created. Otherwise the existing node is reused and
            // only changed properties are updated below.
            if (composerImplT.ao) {
                composerImplT.o(nodeConstructor);
            } else {
                composerImplT.bo();
            }
            ComposeUtils.updateNode(composerImplT, rowPolicy, ComposeUiNodeOps.SET_MEASURE_POLICY);
            ComposeUtils.updateNode(composerImplT, localMap, ComposeUiNodeOps.SET_COMPOSITION_LOCAL_MAP);
            CompositeKeyHashSetter keyHashSetter = ComposeUiNodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when it differs, which avoids a redundant
            // node update on every recomposition.
            if (composerImplT.ao || !EqualityUtils.areEqual(composerImplT.ap(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composerImplT, keyHash, keyHashSetter);
            }
            LayoutHelpers.invokeMaterialized(0, content, new SkippableUpdater(composerImplT), composerImplT, 2058660585);
            RowItemScopeImpl rowScope = RowItemScopeImpl.INSTANCE;
            composerImplT.az(64115052);
            Iterator it = navItems.iterator();
            while (it.hasNext()) {
                ValueTriple item = (ValueTriple) it.next();
                final String route = (String) item.first;
                String label = (String) item.second;
                final ImageVector icon = (ImageVector) item.third;
                boolean selected = EqualityUtils.areEqual(currentRoute, route);
                composerImplT.az(-1535267401);
                // The click lambda is rebuilt only when onNavigate changed (dirty field equals 32)
                // or the route changed. Otherwise the remembered instance is reused so
                // BottomNavItem can skip.
                boolean routeChanged = (dirty & 112) == 32 | composerImplT.g(route);
                Object remembered = composerImplT.ap();
                // EMPTY marks a slot that has never been written, as on first composition.
                if (routeChanged || remembered == ComposeDefaults.EMPTY) {
                    remembered = new Function0() {
                        public final Unit invoke() {
                            onNavigate.invoke(route);
                            return Unit.a;
                        }
                    };
                    composerImplT.bl(remembered);
                }
                composerImplT.t(false);
                // 6 marks rowScope as static, since it is the same singleton on every pass.
                BottomNavItem(rowScope, selected, (Function0) remembered, icon, label, composerImplT, 6);
            }
            // Closes the row, node and replace groups opened above. The open and close calls must
            // stay balanced or the slot table is corrupted.
            ComposeHelpers.endGroups(composerImplT, false, false, true, false);
            composerImplT.t(false);
        } else {
            // Skipped: the composer moves past this group unchanged, and the provided
            // onPlayerClick is kept for the restart lambda.
            composerImplT.au();
            playerClick = onPlayerClick;
        }
        ScopeUpdateScope restartScope = composerImplT.x();
        if (restartScope != null) {
            // 重组时以相同参数重新调用自身
            restartScope.d = new Function2() {
                public final Object invoke(Object nextComposer, Object force) {
                    // Bit 1 forces the restarted call to recompose rather than skip on its first
                    // check.
                    BottomNavBarKt.BottomNavBar(currentRoute, onNavigate, playerClick, (Composer) nextComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    return Unit.a;
                }
            };
        }
    }

    private static final void BottomNavItem(final RowItemScope rowScope, final boolean selected, final Function0 onClick, final ImageVector icon, final String label, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl;
        ComposerImpl composerImplT = (ComposerImpl) composer;
        composerImplT.ba(-117387607);
        // Five 3-bit fields in order: rowScope 14, selected 112, onClick 896, icon 7168, label
        // 57344.
        if ((changed & 14) == 0) {
            dirty = changed | (composerImplT.g(rowScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImplT.h(selected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImplT.i(onClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImplT.g(icon) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImplT.g(label) ? 16384 : 8192;
        }
        // 46811 masks the "same" bits of all five fields and 9362 is every field reading "same".
        // Only then can the item skip.
        if ((46811 & dirty) == 9362 && composerImplT.ag()) {
            composerImplT.au();
            composerImpl = composerImplT;
        } else {
            boolean isDarkTheme = ThemeKt.isDarkTheme(composerImplT, 0);
            CompositionLocal colorsLocal = ThemeLocals.LOCAL_COLORS;
            long primary = ((ThemeColors) composerImplT.m(colorsLocal)).primary;
            long onSurfaceVariant = ((ThemeColors) composerImplT.m(colorsLocal)).onSurfaceVariant;
            // Selected items use the primary color; others use onSurfaceVariant.
            long iconTarget = selected ? primary : onSurfaceVariant;
            final AnimatedState iconTint = ColorAnimation.animateColorAsState(iconTarget, DesignTokens.tween(250, 0, null, 6), "iconTint", composerImplT, 432, 8);
            final AnimatedState labelColor = ColorAnimation.animateColorAsState(selected ? primary : onSurfaceVariant, DesignTokens.tween(250, 0, null, 6), "labelColor", composerImplT, 432, 8);
            // The selected pill is primary at 15% alpha on dark theme and 8% on light theme,
            // otherwise transparent. All three colors animate over 250 ms so they change in step.
            final AnimatedState pillColor = ColorAnimation.animateColorAsState(selected ? Color2.withAlpha(primary, isDarkTheme ? 0.15f : 0.08f) : Color2.TRANSPARENT, DesignTokens.tween(250, 0, null, 6), "pillColor", composerImplT, 432, 8);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Weight 1 with fill makes every item an equal share of the row width, at a fixed
            // height of 52.
            Modifier weighted = d.h(rowScope.weight(1.0f, true), 52);
            final RoundedShape pillShape = DesignTokens.PILL_SHAPE;
            // Clipped to the pill shape before the background, so the ripple and tint both stay
            // inside the rounded pill.
            Modifier pillModifier = androidx.compose.foundation.a.d(androidx.compose.ui.draw.a.c(weighted, pillShape), pillColorValue(pillColor), pillShape);
            composerImplT.az(1994509757);
            Object remembered = composerImplT.ap();
            // Remembered once per item, so the ripple state survives recomposition.
            if (remembered == ComposeDefaults.EMPTY) {
                remembered = ComposeHelpers.newInteractionSource(composerImplT);
            }
            composerImplT.t(false);
            // The whole pill, not just the icon, is the click target.
            Modifier clickableModifier = androidx.compose.foundation.a.i(pillModifier, (InteractionSource) remembered, null, false, null, onClick, 28);
            Modifier columnModifier = a.v(clickableModifier, 0.0f, 4, 1);
            HorizontalAlignment horizontalAlignment = ComposeDefaults.CENTER_HORIZONTALLY;
            Arrangement verticalArrangement = Arrangements.CENTER;
            composerImplT.az(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImplT);
            composerImplT.az(-1323940314);
            int keyHash = composerImplT.ap;
            CompositionLocalMap localMap = composerImplT.p();
            UiNode.COMPANION.getClass();
            NodeConstructor nodeConstructor = ComposeUiNodeOps.CONSTRUCTOR;
            MaterializedContent content = androidx.compose.ui.layout.a.i(columnModifier);
            if (!(composerImplT.a instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composerImplT.bc();
            if (composerImplT.ao) {
                composerImplT.o(nodeConstructor);
            } else {
                composerImplT.bo();
            }
            ComposeUtils.updateNode(composerImplT, columnPolicy, ComposeUiNodeOps.SET_MEASURE_POLICY);
            ComposeUtils.updateNode(composerImplT, localMap, ComposeUiNodeOps.SET_COMPOSITION_LOCAL_MAP);
            CompositeKeyHashSetter keyHashSetter = ComposeUiNodeOps.SET_COMPOSITE_KEY_HASH;
            if (composerImplT.ao || !EqualityUtils.areEqual(composerImplT.ap(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composerImplT, keyHash, keyHashSetter);
            }
            LayoutHelpers.invokeMaterialized(0, content, new SkippableUpdater(composerImplT), composerImplT, 2058660585);
            long tint = iconTintValue(iconTint);
            Modifier iconModifier = d.n(companion, 22);
            // Shifting by 9 moves icon into bits 1 to 3 and label into bits 4 to 6, matching
            // Icon's first two parameters; 384 marks the modifier as static.
            int iconFlags = dirty >> 9;
            IconComposable.Icon(icon, label, iconModifier, tint, composerImplT, iconFlags & 14 | 384 | iconFlags & 112, 0);
            long fontSize = ComposeHelpers.spacerThenFontSize(companion, 2, composerImplT, 11);
            long labelTint = labelColorValue(labelColor);
            TextWeight textWeight = selected ? TextWeight.BOLD : TextWeight.NORMAL;
            composerImpl = composerImplT;
            // Shifting by 12 moves label's field down to bits 1 to 3 for Text's first parameter.
            TextComposable.Text(label, null, labelTint, fontSize, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplT, ((dirty >> 12) & 14) | 3072, 0, 131026);
            ComposeHelpers.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope restartScope = composerImpl.x();
        if (restartScope != null) {
            restartScope.d = new Function2() {
                public final Object invoke(Object nextComposer, Object force) {
                    BottomNavBarKt.BottomNavItem(rowScope, selected, onClick, icon, label, (Composer) nextComposer, ComposeUtils.updateChangedFlags(changed | 1));
                    return Unit.a;
                }
            };
        }
    }

    /**
     * Reading getValue here subscribes this composition to the animation, so every frame
     * recomposes with the current color.
     */
    private static final long iconTintValue(AnimatedState animatedState) {
        return ((Color2) animatedState.getValue()).value;
    }

    private static final long labelColorValue(AnimatedState animatedState) {
        return ((Color2) animatedState.getValue()).value;
    }

    private static final long pillColorValue(AnimatedState animatedState) {
        return ((Color2) animatedState.getValue()).value;
    }
}
