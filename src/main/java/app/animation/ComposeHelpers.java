package app.animation;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

/** R8 outlines of compiled Compose layout code, written out against the runtime. */
public final class ComposeHelpers {
    /** Stores the group's key hash and hands it to the node. */
    public static void applyCompositeKeyHash(int hash, Composer composer, int key, Function2 setter) {
        // Unlike updateNode, this stores and applies every time, even when the value is unchanged.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(key), setter);
    }

    /** Closes four groups in order; true closes a node, false a replaceable group. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Groups close innermost first, so first must describe the most recently opened group.
        for (boolean node : new boolean[]{first, second, third, fourth}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }

    /** remember { MutableInteractionSource() } after an empty slot was read. */
    public static MutableInteractionSource newInteractionSource(Composer composer) {
        // The caller must already have read EMPTY from the slot, because the new source is written
        // into that slot.
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Spacer(modifier.height(heightDp.dp)), then fontSizeSp.sp as a packed TextUnit. */
    public static long spacerThenFontSize(Modifier modifier, int heightDp, Composer composer, int fontSizeSp) {
        // Spacer is emitted first. The returned long is a packed TextUnit, not a plain size.
        SpacerKt.Spacer(LayoutHelpers.height(modifier, heightDp), composer, 6);
        return TextUnitKt.getSp(fontSizeSp);
    }
}
