/*
 * Single-argument function whose behaviour is picked by kind. Kind 2 rebuilds a ConvertedPair from
 * a two-element list: the first element becomes a Dp through Converters.FIRST, and the second
 * becomes a TextUnit's packed value through Converters.SECOND. Every other kind casts its argument
 * to the expected holder or list and returns Unit. The static instances use kinds 0, 1 and 3 to 6,
 * so none of them takes the kind-2 path.
 */
package app.animation;

import java.util.List;

public final class MappingFunction extends Lambda implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds other than 2 still cast, so an argument of the wrong type throws
            // ClassCastException even though the result is always Unit.
            case 0: {
                float[] values = ((FloatVectorHolder) arg).values;
                return unit;
            }
            case 1: {
                float[] values = ((FloatVectorHolder) arg).values;
                return unit;
            }
            case 2: {
                List list = (List) arg;
                // A list with fewer than two elements throws IndexOutOfBoundsException at one of
                // these reads.
                Object first = list.get(0);
                Converter firstConverter = Converters.FIRST;
                Boolean none = Boolean.FALSE;
                // A null first element, or Boolean.FALSE, yields a null Dp; otherwise the
                // converter's result is cast to Dp.
                Dp dp = ObjectUtil.equal(first, none) || first == null ? null : (Dp) firstConverter.convert.invoke(first);
                Object second = list.get(1);
                Converter secondConverter = Converters.SECOND;
                // Only the packed long of the converted TextUnit is kept in the pair, not the
                // object.
                long packedValue = (ObjectUtil.equal(second, none) || second == null ? null : (TextUnit) secondConverter.convert.invoke(second)).packedValue;
                return new ConvertedPair(dp, packedValue, null);
            }
            case 3: {
                List list2 = (List) arg;
                return unit;
            }
            case 4: {
                int value = ((IntHolder) arg).value;
                return unit;
            }
            case 5: {
                List list3 = (List) arg;
                return unit;
            }
            default: {
                int value = ((IntHolder) arg).value;
                return unit;
            }
        }
    }

    public MappingFunction(int value) { super(1); kind = value; }
    public static final MappingFunction VECTOR_FLOATS = new MappingFunction(0);
    public static final MappingFunction VECTOR_FLOATS_ALT = new MappingFunction(1);
    /**
     * LIST_PAIR uses kind 3, which casts to List; LIST_ONLY uses kind 4, which expects an
     * IntHolder.
     */
    public static final MappingFunction LIST_PAIR = new MappingFunction(3);
    public static final MappingFunction LIST_ONLY = new MappingFunction(4);
    public static final MappingFunction INT_HOLDER = new MappingFunction(5);
    public static final MappingFunction INT_HOLDER_ALT = new MappingFunction(6);
}
