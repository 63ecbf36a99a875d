/*
 * Singleton operation spec built with code 0, one int slot and one object slot. Applying it passes
 * its first object argument to the slot table's an call. c labels object index 0 as "data" and
 * defers to the base class for any other index.
 */
package app.animation;

public final class DataTypeSpec extends a12 {
    public static final DataTypeSpec instance = new DataTypeSpec(0, 1, 1);

    @Override
    public final void a(b12 args, fi applier, fv2 slots, p00 manager) {
        slots.an(args.b(0));
    }

    @Override
    public final String c(int index) {
        return ad1.cz(index, 0) ? "data" : super.c(index);
    }

    public DataTypeSpec(int code, int intCount, int objectCount) {
        super(code, intCount, objectCount);
    }
}
