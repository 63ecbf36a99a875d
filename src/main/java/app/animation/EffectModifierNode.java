/*
 * An Operation that, when applied, queues the Func0 stored in its first object slot onto the
 * recorder's side-effect list.
 */
package app.animation;

public final class EffectModifierNode extends Operation {
    public static final EffectModifierNode DefaultInstance = new EffectModifierNode(0, 1, 1);

    @Override
    public final void applyTo(OperationArgs slots, NodeApplier applier, SlotEditor writer, ChangeRecorder recorder) {
        // Only adds the effect; nothing here runs it, and the applier and writer are left
        // untouched.
        recorder.sideEffects.add((Func0) slots.getObject(0));
    }

    @Override
    public final String describeSlot(int offset) {
        // Labels slot 0 "effect" and leaves every other offset to the base description.
        return Helpers.slotEquals(offset, 0)
            ? "effect"
            : super.describeSlot(offset);
    }

    public EffectModifierNode(int capacity, int loadFactor, int threshold) {
        super(capacity, loadFactor, threshold);
    }
}
