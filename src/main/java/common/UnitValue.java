package common;

import kotlin.Unit;

/** Readable alias of kotlin.Unit. */
public final class UnitValue {
    /**
     * Java implementations of Function2 or Function3 return this, since their invoke must return a
     * Unit.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;
}
