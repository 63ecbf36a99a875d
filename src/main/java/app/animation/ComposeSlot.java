/*
 * Composable lambda with two variants that share the header and content slots. Variant 1 wraps a
 * new variant-0 instance, built from the same slots, as a composable lambda and passes it to
 * ComposeWrappers.wrap with the two ComposeDefaults values. Variant 0 then emits header inside its
 * own restart group when one is given, and content after that group. The Object overload unboxes
 * the changed flags and returns Unit.
 */
package app.animation;

public final class ComposeSlot extends Lambda implements Function2 {
    public final int variant;
    public final Function2 header;
    public final Function2 content;
    public final void invoke(Composer composer, int changed) {
        // The same boxed 0 is passed as the changed flags to both header and content.
        Integer zero = 0;
        Function2 header = this.header;
        Function2 content = this.content;
        switch (this.variant) {
            case 0: {
                // When the low two bits of changed equal 2 and the composer reports that it is
                // skipping, the whole group is skipped and neither slot is called.
                if ((changed & 3) == 2) {
                    ComposerImpl skippable = (ComposerImpl) composer;
                    if (skippable.skipping()) {
                        skippable.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startRestartGroup(-1969500671);
                if (header != null) {
                    header.invoke(impl, zero);
                }
                // The group is closed before content runs, so only the optional header sits inside
                // it and content is emitted whether or not header is null.
                impl.end(false);
                content.invoke(impl, zero);
                return;
            }
            default:
                if ((changed & 3) == 2) {
                    ComposerImpl skippable = (ComposerImpl) composer;
                    if (skippable.skipping()) {
                        skippable.skipToGroupEnd();
                        return;
                    }
                }
                ComposeWrappers.wrap(ComposeDefaults.first, ComposeDefaults.second, CryptoUtil.composableLambda(composer, -909933713, new ComposeSlot(header, content, 0)), composer, 438);
                return;
        }
    }
    public ComposeSlot(Function2 header, Function2 content, int variant) { super(2); this.variant = variant; this.header = header; this.content = content; }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                this.invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
