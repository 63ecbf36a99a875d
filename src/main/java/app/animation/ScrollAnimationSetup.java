/*
 * One-argument callback that starts an animation from captured settings. It builds an
 * AnimationFrame, runs its first frame and then publishes it in a shared ValueHolder.
 */
package app.animation;

public final class ScrollAnimationSetup extends ArityFunction implements Func1 {
    public final ValueHolder target;
    public final Object initial;
    public final AnimationTarget spec;
    public final ValueConverter easing;
    public final AnimationHost scope;
    public final float threshold;
    public final Func1 onEnd;

    public ScrollAnimationSetup(ValueHolder target, Object initial, AnimationTarget spec, ValueConverter easing, AnimationHost scope, float threshold, Func1 onEnd) {
        super(1);
        this.target = target;
        this.initial = initial;
        this.spec = spec;
        this.easing = easing;
        this.scope = scope;
        this.threshold = threshold;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object expected) {
        // The argument must be a Number; its long value is given to AnimationFrame twice and to
        // runFrame once.
        long workUnit = ((Number) expected).longValue();

        AnimationFrame newAnimation = new AnimationFrame(initial, spec.initialValue(), easing, workUnit, spec.targetValue(),
                workUnit, new FrameCallback(0, scope));
            
        // The frame is run before target.value is set, so the holder sees the animation only after
        // this first step.
        SupportFunctions.runFrame(
            newAnimation,
            workUnit,
            threshold,
            spec,
            scope,
            onEnd
        );
        target.value = newAnimation;
        return UnitResult.VALUE;
    }
}
