package app.animation;

import java.util.List;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.SetBuilder;

/** The end of Kotlin's buildList/buildSet: freezes the builder and returns it as a read-only collection. */
public final class Builders {
    public static List buildList(ListBuilder builder) {
        // The builder is frozen after this, so later changes to it throw.
        return builder.build();
    }

    /** The built set is itself a SetBuilder (this one, or the shared empty one). */
    public static SetBuilder buildSet(SetBuilder builder) {
        // Call only once the set is complete; the builder is read-only afterwards.
        return (SetBuilder) builder.build();
    }
}
