package app.animation;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** R8 name of ComposeUiNode.Companion: b the node constructor, e/d/f its measure-policy, locals and key-hash setters. */
public final class vz {
    /**
     * Fetched once, when the class first loads; every caller shares these same function objects.
     */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
