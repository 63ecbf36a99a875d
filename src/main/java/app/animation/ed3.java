package app.animation;

import kotlin.Unit;

/** R8 name of kotlin.Unit: the app's lambdas return ed3.a. */
public final class ed3 {
    /**
     * The same object as Unit.INSTANCE, so identity checks against Unit hold.
     */
    public static final Unit a = Unit.INSTANCE;
}
