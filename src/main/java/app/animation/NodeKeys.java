/*
 * Holds, as static function values, the layout-node constructor and the measure-policy,
 * composition-locals and composite-key-hash setters that ComposeUiNode's companion publishes, so
 * Java code that emits layout nodes can pass them to the composer. Each field is read once when
 * the class initialises and keeps that function object afterwards.
 */
package app.animation;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's constructor and setters. */
public final class NodeKeys {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_COMPOSITION_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
