package animation;

import kotlin.jvm.functions.Function2;

/** The setter an inlined Layout applies the node's composite key hash with. */
public interface KeyHashSetter extends Function2<Object, Object, Object> {
}
