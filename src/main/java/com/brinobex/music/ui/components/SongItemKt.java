/*
 * Renders one song row: an optional rank number, a rounded cover box, a title and subtitle column,
 * and a trailing more icon. The function first works out which parameters changed. If every one
 * reports unchanged, it skips the whole body. Otherwise it reads the app colors and resolves three
 * remembered values: the cover URL, a placeholder gradient, and the row click wrapper. It then
 * emits a row node whose children are opened and closed in strict nesting order. Finally it
 * registers a restart lambda so the runtime can recompose the row on its own.
 */
package com.brinobex.music.ui.components;

import androidx.compose.foundation.a;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import com.brinobex.music.ui.theme.AppColors;
import com.brinobex.music.ui.theme.AppColorsKt;
import app.animation.Arrangement;
import app.animation.BoxKt;
import app.animation.Color2;
import app.animation.ColumnKt;
import app.animation.ComposableRunner;
import app.animation.ComposableUtils;
import androidx.compose.runtime.Composer;
import app.animation.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.animation.GradientBrush;
import app.animation.GradientColors;
import app.animation.IconDefaults;
import app.animation.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Lambda;
import app.animation.LayoutNodeHolder;
import app.animation.LocalTypographyHolder;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import app.animation.ModifierCompanion;
import app.animation.MoreIcons;
import androidx.compose.ui.graphics.Color;
import app.animation.NodeKeys;
import app.animation.Objects;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.animation.RangesKt;
import app.animation.RoundedCorners;
import app.animation.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import app.animation.ShapeDefaults;
import app.animation.SkippableUpdater;
import app.animation.Strings;
import app.animation.TextDefault;
import app.animation.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import app.animation.Updater;

import app.animation.SingletonAsyncImageKt;

import com.brinobex.music.data.model.Song;
import com.brinobex.music.ui.theme.ColorKt;

import java.util.List;

public final class SongItemKt {
    /**
     * Parameter bits follow Compose's calling rules: changed packs a three-bit state per parameter
     * starting at bit 1, and defaults marks which trailing parameters took their default (bit 0
     * song, 1 index, 2 onSongClick, 3 onMoreClick, 4 modifier). The caller must call this inside a
     * composition.
     */
    public static final void SongItem(Song song, Integer num, Function0 onSongClick, Function0 onMoreClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer;
        // The restart group pairs with endRestartGroup at the end, which must run on both the skip
        // and the full path.
        startRestartGroup.startRestartGroup(-1404720701);
        // Collect change flags for every parameter that has no default applied
        int dirty;
        // When the caller leaves a slot at zero (uncertain), each block asks the composer and
        // writes 4 for different or 2 for same. A defaulted parameter is forced to the static
        // code, here 6 in the first slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(song) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The default bits are kept in locals because they are tested again after the skip check,
        // where the real default values are substituted.
        int indexDefault = defaults & 2;
        Integer index;
        if (indexDefault != 0) {
            dirty |= 0x30;
            index = num;
        } else if ((changed & 0x70) == 0) {
            index = num;
            dirty |= startRestartGroup.changed(num) ? 32 : 16;
        } else {
            index = num;
        }
        // onSongClick has no substitute value, so a default bit only marks its slot static. It
        // uses changedInstance, which compares by identity rather than equality.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changedInstance(onSongClick) ? 256 : 128;
        }
        // Slot for onMoreClick is bits 10 to 12, so 1024 means same and 2048 means different.
        int moreClickDefault = defaults & 8;
        Function0 moreClick;
        if (moreClickDefault != 0) {
            dirty |= 0xc00;
            moreClick = onMoreClick;
        } else if ((changed & 0x1c00) == 0) {
            moreClick = onMoreClick;
            dirty |= startRestartGroup.changedInstance(onMoreClick) ? 2048 : 1024;
        } else {
            moreClick = onMoreClick;
        }
        // Modifier occupies the fifth slot, bits 13 to 15: 8192 for same and 16384 for different.
        int modifierDefault = defaults & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier2 = modifier;
        } else if ((0xe000 & changed) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // Nothing changed and recomposition may be skipped
        if ((dirty & 0xb6db) == 9362 && startRestartGroup.getSkipping()) {
            // 9362 is 2+16+128+1024+8192, the same code in all five slots. Static codes also pass
            // because the mask drops the middle bit of each slot: 6 masked gives 2. Bit 0, the
            // force flag, is part of the mask, so a forced call never skips.
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only on this path: index becomes null, onMoreClick null, and
            // modifier the empty companion modifier. The restart lambda later captures these
            // resolved values.
            if (indexDefault != 0) {
                index = null;
            }
            moreClick = moreClickDefault != 0 ? null : moreClick;
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            // Colors come from the composition local, so a theme change recomposes this row
            // through the consume call.
            AppColors appColors = (AppColors) startRestartGroup.consume(AppColorsKt.LocalAppColors);
            long primaryColor = appColors.primary;
            String coverUrl = song.getCoverUrl();
            String artistPicUrl = song.getArtistPicUrl();
            // Cover image falls back to the artist picture
            startRestartGroup.startReplaceableGroup(1516496070);
            // Both URLs are keys, and the OR evaluates both changed calls so each slot is
            // recorded. For example, a blank cover URL with an artist URL of "x" remembers "x". A
            // change to either URL recomputes the choice.
            boolean urlsChanged = startRestartGroup.changed(coverUrl) | startRestartGroup.changed(artistPicUrl);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = ComposerKt.EMPTY;
            // ComposerKt.EMPTY marks a slot that has never been filled, so the first composition
            // always computes the value.
            if (urlsChanged || rememberedValue == empty) {
                rememberedValue = !Strings.isBlank(song.getCoverUrl()) ? song.getCoverUrl() : song.getArtistPicUrl();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            String imageUrl = (String) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            List<List<Color>> glassGradients = ColorKt.getGlassGradients(startRestartGroup, 0);
            long id = song.getId();
            // Pick a stable placeholder gradient from the song id
            startRestartGroup.startReplaceableGroup(1516496266);
            boolean gradientChanged = startRestartGroup.changed(id) | startRestartGroup.changed(glassGradients);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (gradientChanged || rememberedValue2 == empty) {
                // glassGradients must not be empty, because the remainder by its size would throw
                // ArithmeticException on zero. The id is a long, so the remainder can be negative.
                int gradientIndex = (int) (song.getId() % glassGradients.size());
                // Adding the size before the second remainder maps negative values into range. For
                // example, id -7 with 5 gradients gives -2, then (5-2)%5 = 3. Id 12 gives 2, then
                // 7%5 = 2. The same id always gets the same gradient.
                rememberedValue2 = glassGradients.get((glassGradients.size() + gradientIndex) % glassGradients.size());
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            List gradientColors = (List) rememberedValue2;
            startRestartGroup.endReplaceableGroup();
            Modifier fillWidth = d.f(modifier2, 1.0F);
            startRestartGroup.startReplaceableGroup(1516496529);
            // The wrapper is rebuilt only when the onSongClick slot reads 256 (different) or
            // nothing is stored yet. A same or static code keeps the earlier wrapper.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (clickChanged != 0 || rememberedValue3 == empty) {
                // The wrapper forwards each invoke to the captured callback and returns Unit, so
                // the modifier sees a stable Function0 instance across recompositions.
                final class SongClickLambda extends Lambda implements Function0 {
                    final Function0 onClick;

                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        onClick.invoke();
                    }

                    public SongClickLambda(Function0 onClick) {
                        super(0);
                        this.onClick = onClick;
                    }
                }
                // The wrapper captures the onSongClick parameter directly, since this parameter
                // has no default substitute.
                rememberedValue3 = new SongClickLambda(onSongClick);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function0 songClick = (Function0) rememberedValue3;
            startRestartGroup.endReplaceableGroup();
            Modifier rowModifier = androidx.compose.foundation.layout.a.u(a.j(fillWidth, songClick, 7), 16, 10);
            Alignment.Vertical centerVertically = ComposerKt.CENTER_VERTICALLY;
            // Row layout node
            startRestartGroup.startReplaceableGroup(693286680);
            // The row policy lays children from the start edge and centers them vertically; it is
            // remembered within this group.
            MeasurePolicy rowPolicy = RowKt.rememberRowMeasurePolicy(Arrangement.START, centerVertically, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            LayoutNodeHolder.Companion.getClass();
            Function0 constructor = NodeKeys.CONSTRUCTOR;
            Function3 materialized = androidx.compose.ui.layout.a.i(rowModifier);
            // Every node below reuses this check. An applier of another type ends composition
            // through invalidApplier, and the throw null after it is never reached.
            boolean validApplier = startRestartGroup.getApplier() instanceof Applier;
            if (!validApplier) {
                IconDefaults.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created with the shared constructor. On
            // later passes useNode walks the existing node, so the child order must stay the same
            // between passes.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            // Updater.set applies the policy and locals to the node only when they differ from the
            // stored ones.
            Updater.set(startRestartGroup, rowPolicy, setMeasurePolicy);
            Function2 setLocals = NodeKeys.SET_COMPOSITION_LOCALS;
            Updater.set(startRestartGroup, localMap, setLocals);
            Function2 setKeyHash = NodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the stored
            // value, which avoids redundant node updates.
            if (startRestartGroup.getInserting() || !Objects.areEqual(startRestartGroup.rememberedValue(), keyHash)) {
                ComposableUtils.applyCompositeKeyHash(keyHash, startRestartGroup, keyHash, setKeyHash);
            }
            // Runs the modifier's materialized content for this node before its children are
            // emitted.
            ComposableRunner.runContent(0, materialized, new SkippableUpdater(startRestartGroup), startRestartGroup, 2058660585);
            // This group wraps the index branch, so the slots that follow line up whether or not
            // the rank box was emitted.
            startRestartGroup.startReplaceableGroup(1862165832);
            Alignment center = ComposerKt.CENTER;
            long textSecondary = appColors.textSecondary;
            // Rank number, shown only when an index is given
            if (index != null) {
                Modifier indexModifier = d.q(emptyModifier, 32);
                startRestartGroup.startReplaceableGroup(733328855);
                MeasurePolicy indexPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startRestartGroup);
                startRestartGroup.startReplaceableGroup(-1323940314);
                int indexKeyHash = startRestartGroup.getCompoundKeyHash();
                CompositionLocalMap indexLocals = startRestartGroup.getCurrentCompositionLocalMap();
                Function3 indexMaterialized = androidx.compose.ui.layout.a.i(indexModifier);
                if (!validApplier) {
                    IconDefaults.invalidApplier();
                    throw null;
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Updater.set(startRestartGroup, indexPolicy, setMeasurePolicy);
                Updater.set(startRestartGroup, indexLocals, setLocals);
                if (startRestartGroup.getInserting() || !Objects.areEqual(startRestartGroup.rememberedValue(), indexKeyHash)) {
                    ComposableUtils.applyCompositeKeyHash(indexKeyHash, startRestartGroup, indexKeyHash, setKeyHash);
                }
                ComposableRunner.runContent(0, indexMaterialized, new SkippableUpdater(startRestartGroup), startRestartGroup, 2058660585);
                // The displayed rank is one-based: index 0 shows "1" and index 2 shows "3".
                // Indices 0, 1 and 2 get the primary color, and index 3, shown as "4", gets
                // textSecondary.
                String indexText = String.valueOf(index.intValue() + 1);
                TextStyle indexStyle = ((Typography) startRestartGroup.consume(LocalTypographyHolder.localTypography)).getBodyMedium();
                // The top three ranks use the primary color
                TextKt.Text(indexText, null, index.intValue() < 3 ? primaryColor : textSecondary, 0L, null, null, null, 0L, null, TextDefault.box(3), 0L, 0,
                        false, 0, 0, null, indexStyle, startRestartGroup, 0, 0, 65018);
                // Closes the index box node. The following call adds the gap between the rank and
                // the cover as a sibling in the row.
                ComposableUtils.endNode(startRestartGroup, false, true, false, false);
                androidx.compose.foundation.layout.a.e(d.q(emptyModifier, 12), startRestartGroup);
            }
            startRestartGroup.endReplaceableGroup();
            // The cover box clips to a 12-unit rounded corner; its background depends on whether
            // an image URL exists.
            Modifier coverClip = androidx.compose.ui.draw.a.c(d.n(emptyModifier, 52), RoundedCorners.roundedCorner(12));
            Modifier coverBackground;
            // Without an image the cover shows a gradient placeholder
            if (imageUrl.length() == 0) {
                // The gradient runs from the START to the END offsets using the colors picked from
                // the song id. With an image, the surface color fills behind it instead.
                long gradientStart = GradientColors.START;
                long gradientEnd = GradientColors.END;
                coverBackground = a.c(emptyModifier, GradientBrush.linear(gradientColors, null, gradientStart, gradientEnd, 0), null, 6);
            } else {
                Shape rectangle = ShapeDefaults.RECTANGLE;
                coverBackground = a.d(emptyModifier, appColors.surface, rectangle);
            }
            // The clip comes before the background in the chain, so the gradient or surface is
            // drawn inside the rounded shape.
            Modifier coverModifier = coverClip.then(coverBackground);
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy coverPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int coverKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap coverLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Function3 coverMaterialized = androidx.compose.ui.layout.a.i(coverModifier);
            if (!validApplier) {
                IconDefaults.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, coverPolicy, setMeasurePolicy);
            Updater.set(startRestartGroup, coverLocals, setLocals);
            if (startRestartGroup.getInserting() || !Objects.areEqual(startRestartGroup.rememberedValue(), coverKeyHash)) {
                ComposableUtils.applyCompositeKeyHash(coverKeyHash, startRestartGroup, coverKeyHash, setKeyHash);
            }
            ComposableRunner.runContent(0, coverMaterialized, new SkippableUpdater(startRestartGroup), startRestartGroup, 2058660585);
            // This test reads the same remembered imageUrl as the background choice, so the
            // gradient always pairs with the placeholder icon and the surface always pairs with
            // the async image.
            if (imageUrl.length() > 0) {
                startRestartGroup.startReplaceableGroup(-1464877633);
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageUrl, null, d.c_3, null, null, null, ComposerKt.IMAGE_CONTENT_SCALE, 0.0F, null, 0, false,
                        null, startRestartGroup, 1573296, 0, 4024);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-1464877312);
                // The placeholder icon is white at 0.7 alpha, so it shows over any of the gradient
                // colors.
                ImageVector placeholder = IconDefaults.placeholderIcon();
                long placeholderTint = Color2.withAlpha(Color2.WHITE, 0.7F);
                IconKt.Icon(placeholder, null, d.n(emptyModifier, 28), placeholderTint, startRestartGroup, 3504, 0);
                startRestartGroup.endReplaceableGroup();
            }
            // Closes the cover box. The next call places the gap before the text column.
            ComposableUtils.endNode(startRestartGroup, false, true, false, false);
            androidx.compose.foundation.layout.a.e(d.q(emptyModifier, 14), startRestartGroup);
            // The weight must be positive, and 1.0 passes. coerceAtMost caps it at Float.MAX_VALUE
            // before LayoutWeightElement is built with fill enabled.
            if (!(1.0F > 0.0)) {
                String message = ComposableUtils.concatFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // With a weight of 1 and fill on, the column takes the width left over in the row.
            // This leaves room for the trailing icon at the end.
            LayoutWeightElement weightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // Title and subtitle column
            startRestartGroup.startReplaceableGroup(-483455358);
            // The column's modifier is only the weight element, so any padding or clipping comes
            // from the row around it.
            MeasurePolicy columnPolicy = ColumnKt.rememberColumnMeasurePolicy(Arrangement.TOP, ComposerKt.ALIGN_START, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int columnKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Function3 columnMaterialized = androidx.compose.ui.layout.a.i(weightElement);
            if (!validApplier) {
                IconDefaults.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, columnPolicy, setMeasurePolicy);
            Updater.set(startRestartGroup, columnLocals, setLocals);
            if (startRestartGroup.getInserting() || !Objects.areEqual(startRestartGroup.rememberedValue(), columnKeyHash)) {
                ComposableUtils.applyCompositeKeyHash(columnKeyHash, startRestartGroup, columnKeyHash, setKeyHash);
            }
            ComposableRunner.runContent(0, columnMaterialized, new SkippableUpdater(startRestartGroup), startRestartGroup, 2058660585);
            // The title and subtitle share one typography local read. The title uses bodyMedium
            // and the subtitle uses bodySmall.
            String title = song.getTitle();
            ProvidableCompositionLocal typographyLocal = LocalTypographyHolder.localTypography;
            TextStyle titleStyle = ((Typography) startRestartGroup.consume(typographyLocal)).getBodyMedium();
            TextKt.Text(title, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, startRestartGroup, 0, 3120,
                    55290);
            // Subtitle joins artist and album with " - "; for example, artist "A" and album "B"
            // give "A - B".
            String subtitle = ComposableUtils.concat(song.getArtist(), " - ", song.getAlbum());
            TextStyle subtitleStyle = ((Typography) startRestartGroup.consume(typographyLocal)).getBodySmall();
            TextKt.Text(subtitle, null, appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, startRestartGroup, 0, 3120, 55290);
            // Closes the column node. The trailing icon that follows is the row's last child.
            ComposableUtils.endNode(startRestartGroup, false, true, false, false);
            // The more icon is clickable only when a handler is given
            if (moreClick != null) {
                startRestartGroup.startReplaceableGroup(1862168055);
                ImageVector moreIcon = MoreIcons.moreIcon();
                long moreTint = appColors.textSecondary;
                Modifier moreModifier = androidx.compose.ui.draw.a.c(d.n(emptyModifier, 28), RoundedCorners.roundedCorner(8));
                startRestartGroup.startReplaceableGroup(1862168354);
                // Same rule as the song click: the more-click slot must read 2048 (different) for
                // the wrapper to be rebuilt. Without a handler, this branch is never entered and
                // no slot is used.
                int moreClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (moreClickChanged != 0 || rememberedValue4 == empty) {
                    final class MoreClickLambda extends Lambda implements Function0 {
                        final Function0 onClick;

                        @Override
                        public Object invoke() {
                            performClick();
                            return Unit.INSTANCE;
                        }

                        public final void performClick() {
                            onClick.invoke();
                        }

                        public MoreClickLambda(Function0 onClick) {
                            super(0);
                            this.onClick = onClick;
                        }
                    }
                    // Captures moreClick, which is non-null on this branch because the outer test
                    // guards it.
                    rememberedValue4 = new MoreClickLambda(moreClick);
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                Function0 moreClickHandler = (Function0) rememberedValue4;
                startRestartGroup.endReplaceableGroup();
                // The clickable icon is clipped to an 8-unit rounded corner before the click
                // handler is attached. Its contentDescription string is also used in the
                // non-clickable branch.
                IconKt.Icon(moreIcon, "\u66f4\u591a", androidx.compose.foundation.layout.a.t(a.j(moreModifier, moreClickHandler, 7), 4), moreTint, startRestartGroup, 48, 0);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(1862168437);
                ImageVector moreIcon = MoreIcons.moreIcon();
                // Without a handler the icon is drawn at half the alpha of textSecondary and
                // smaller, with no click modifier, so it reads as disabled.
                long moreTint = Color2.withAlpha(textSecondary, 0.5F);
                IconKt.Icon(moreIcon, "\u66f4\u591a", d.n(emptyModifier, 24), moreTint, startRestartGroup, 432, 0);
                startRestartGroup.endReplaceableGroup();
            }
            // Closes the row node opened at the start. It must come after every child has been
            // closed.
            ComposableUtils.endNode(startRestartGroup, false, true, false, false);
        }
        // A null result means the runtime does not need a restart scope, so no lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                /**
                 * The captured fields hold the values from the finished call, including the
                 * original changed and defaults bits.
                 */
                final Song song;
                final Integer index;
                final Function0 onSongClick;
                final Function0 onMoreClick;
                final Modifier modifier;
                final int changed;
                final int defaults;

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    // Sets bit 0 of changed before Updater.updateChangedFlags, so the restarted
                    // call takes the full path instead of skipping. The original defaults are
                    // passed again so defaults are re-resolved the same way.
                    SongItemKt.SongItem(song, index, onSongClick, onMoreClick, modifier, composer, Updater.updateChangedFlags(changed | 1),
                            defaults);
                }

                public RestartLambda(Song song, Integer index, Function0 onSongClick, Function0 onMoreClick, Modifier modifier, int changed, int defaults) {
                    super(2);
                    this.song = song;
                    this.index = index;
                    this.onSongClick = onSongClick;
                    this.onMoreClick = onMoreClick;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            // Passes moreClick and modifier2 as resolved on this call; after a skip these are
            // still the original arguments.
            endRestartGroup.updateScope(new RestartLambda(song, index, onSongClick, moreClick, modifier2, changed, defaults));
        }
    }
}
