/*
 * Builds shared constants once at class load: an empty horizontal g32 layout-info record, a
 * default t32 config and an rk1 initial entry. rememberState creates or restores an s32 state
 * during composition. It picks a saver from a static field, then remembers a factory keyed on the
 * initial index and the provider. It hands both to a restoring helper and finally pushes the
 * current provider into the state.
 */
package app.animation;

public abstract class ComposeDefaults {
    public static final float defaultDistance = 56;
    public static final g32 emptyLayoutInfo;
    public static final t32 defaultConfig;
    public static final rk1 initialEntry;

    static {
        bh0 items = bh0.i;
        f12 orientation = f12.Horizontal;
        PlacementResult placementResult = new PlacementResult(2);
        emptyLayoutInfo = new g32(items, 0, 0, 0, orientation, 0, 0, 0, null, null, 0.0f, 0, false, placementResult, false);
        defaultConfig = new t32();
        initialEntry = new rk1(0);
    }

    public static s32 rememberState(int initialIndex, Function0 provider, Composer composer, int defaultsMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.az(-1210768637);
        // Bit 0 of defaultsMask means the caller left initialIndex out, so it falls back to 0.
        if ((defaultsMask & 1) != 0) {
            initialIndex = 0;
        }
        Object[] inputs = new Object[0];
        gl2 saver;
        switch (s32.af.i) {
            case 11:
                saver = y91.ab;
                break;
            case 13:
                saver = c71.x;
                break;
            default:
                saver = s32.ag;
                break;
        }
        composerImpl.az(1614659192);
        // The non-short-circuit | runs all three checks, so none is skipped after an earlier one
        // returns true; a change in any of them rebuilds the factory.
        boolean changed = composerImpl.e(initialIndex) | composerImpl.d(0.0f) | composerImpl.i(provider);
        Object remembered = composerImpl.ap();
        // A new u32 factory is stored when inputs changed or when the slot still holds the empty
        // marker a5.y, which is the case on first composition.
        if (changed || remembered == a5.y) {
            remembered = new u32(initialIndex, 0.0f, provider);
            composerImpl.bl(remembered);
        }
        Function0 factory = (Function0) remembered;
        composerImpl.t(false);
        s32 state = (s32) ne1.ah(inputs, saver, factory, composerImpl, 4);
        // The provider is written on every call, so a restored or reused state sees the latest
        // provider even when the factory was not rebuilt.
        state.ae.setValue(provider);
        composerImpl.t(false);
        return state;
    }
}
