/*
 * One Function1 class whose behavior is chosen by a variant code fixed at construction; each of
 * the ten public constants holds one variant. Variants 0 and 1 unwrap one level of a
 * ContextWrapper. Variants 2 and 9 set a flag on a DrawState, 5 zeroes ScrollOffsets and 6 sets a
 * flag on a v92. Variants 3, 4, 7 and 8 go through resolve to find a related container node.
 * invoke casts its argument to the type each variant expects, so an argument of another type
 * raises ClassCastException.
 */
package app.animation;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUnwrapFunction extends Lambda implements Function1 {
    public static final ContextUnwrapFunction baseContext = new ContextUnwrapFunction(0);
    public static final ContextUnwrapFunction baseContextAgain = new ContextUnwrapFunction(1);
    public static final ContextUnwrapFunction markDrawStateSecond = new ContextUnwrapFunction(2);
    public static final ContextUnwrapFunction containerIfStart = new ContextUnwrapFunction(3);
    public static final ContextUnwrapFunction containerIfStartAgain = new ContextUnwrapFunction(4);
    public static final ContextUnwrapFunction resetScrollOffsets = new ContextUnwrapFunction(5);
    public static final ContextUnwrapFunction markFlag = new ContextUnwrapFunction(6);
    public static final ContextUnwrapFunction container = new ContextUnwrapFunction(7);
    public static final ContextUnwrapFunction startNode = new ContextUnwrapFunction(8);
    public static final ContextUnwrapFunction markDrawStateFirst = new ContextUnwrapFunction(9);
    public final int variant;

    public ContextUnwrapFunction(int variant) {
        super(1);
        this.variant = variant;
    }

    // Variants 3 and 4 return the container only when it starts at this node,
    // variant 7 returns the container, the rest resolve a container's start node
    public final ct1 resolve(ct1 node) {
        int i = this.variant;
        ct1 result = null;
        switch (i) {
            case 3: {
                SelectableNode container = node.j;
                // Returns null when the node has no container or when the container's s does not
                // equal the node's o.
                return container != null && container.s == node.o ? container : result;
            }
            case 4: {
                SelectableNode container = node.j;
                return container != null && container.s == node.o ? container : result;
            }
            case 7:
                return node.j;
            default:
                // Through invoke only variant 8 reaches this branch; input that is not a
                // SelectableNode yields null.
                if (node instanceof SelectableNode) {
                    SelectableNode container = (SelectableNode) node;
                    result = container.o(container.s, true);
                }
                return result;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Side-effect variants return Unit; the unwrap variants return null when there is nothing
        // to unwrap.
        Unit unit = Unit.a;
        Context context = null;
        int i = this.variant;
        switch (i) {
            case 0: {
                Context source = (Context) obj;
                switch (i) {
                    case 0:
                        // Goes down exactly one level: a wrapper around another wrapper returns
                        // the inner wrapper, not the innermost context.
                        if (source instanceof ContextWrapper) {
                            context = ((ContextWrapper) source).getBaseContext();
                        }
                        break;
                    default:
                        if (source instanceof ContextWrapper) {
                            context = ((ContextWrapper) source).getBaseContext();
                        }
                        break;
                }
                return context;
            }
            case 1: {
                Context source = (Context) obj;
                // Same result as variant 0: with i equal to 1 the inner default branch runs, which
                // also unwraps one level.
                switch (i) {
                    case 0:
                        if (source instanceof ContextWrapper) {
                            context = ((ContextWrapper) source).getBaseContext();
                        }
                        break;
                    default:
                        if (source instanceof ContextWrapper) {
                            context = ((ContextWrapper) source).getBaseContext();
                        }
                        break;
                }
                return context;
            }
            case 2: {
                DrawState drawState = (DrawState) obj;
                // With i equal to 2 here, the c flag is set; variant 9 in the default case sets b
                // instead.
                switch (i) {
                    case 2:
                        drawState.c = true;
                        break;
                    default:
                        drawState.b = true;
                        break;
                }
                return unit;
            }
            case 3:
                return resolve((ct1) obj);
            case 4:
                return resolve((ct1) obj);
            case 5: {
                // Both offsets are reset to 0 in place; the object is mutated rather than
                // replaced.
                ScrollOffsets scrollOffsets = (ScrollOffsets) obj;
                scrollOffsets.a = 0;
                scrollOffsets.b = 0;
                return unit;
            }
            case 6:
                ((v92) obj).a = true;
                return unit;
            case 7:
                return resolve((ct1) obj);
            case 8:
                return resolve((ct1) obj);
            // Only variant 9 arrives here, and its inner switch falls through to setting the b
            // flag.
            default: {
                DrawState drawState = (DrawState) obj;
                switch (i) {
                    case 2:
                        drawState.c = true;
                        break;
                    default:
                        drawState.b = true;
                        break;
                }
                return unit;
            }
        }
    }
}
