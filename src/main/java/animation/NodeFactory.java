package animation;

import kotlin.jvm.functions.Function0;

/** The layout node factory an inlined Layout hands to createNode. */
public interface NodeFactory extends Function0<Object> {
}
