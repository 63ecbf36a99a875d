/*
 * Publishes ComposeUiNode.Companion's node constructor and three setters as static fields,
 * adapting the constructor and key-hash setter to the NodeFactory and KeyHashSetter interfaces.
 */
package animation;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters, under the names the inlined Layout code reads. */
public final class ComposeUiNodeCompanion {
    /**
     * Declared above the wrappers because a bound method reference reads its receiver at class
     * initialization, so these must already be set.
     */
    private static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    private static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final NodeFactory Constructor = CONSTRUCTOR::invoke;
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    @SuppressWarnings("unchecked")
    public static final KeyHashSetter SetCompositeKeyHash = SET_KEY_HASH::invoke;
}
