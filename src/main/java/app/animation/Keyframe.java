/*
 * One animation segment: start and end values, frames and up to three interpolators. Its two
 * progress getters turn frame numbers into fractions of the owning composition's frame span. Each
 * getter computes its value once and caches it in a float that holds Float.MIN_VALUE until filled.
 * Keyframes built without a composition report the full range 0 to 1 instead, and isStatic tells
 * whether any interpolator is set.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public final Object startValue;
    public Object endValue;
    public final AnimationComposition composition;
    public final float startFrame;
    /**
     * endFrame and endValue are not final, so they can be filled in after construction. endFrame
     * feeds getEndProgress, whose cached result does not change once computed.
     */
    public Float endFrame;
    public final Interpolator startInterpolator;
    public final Interpolator endInterpolator;
    public final Interpolator yInterpolator;
    public float startProgress;
    public float endProgress;
    public int cachedStartIndex;
    public int cachedEndIndex;
    public float cachedStartProgress;
    public float cachedEndProgress;
    public PointF startPoint;
    public PointF endPoint;

    /**
     * Single-interpolator form: only startInterpolator is set, so endInterpolator and
     * yInterpolator stay null.
     */
    public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startProgress = -3987645.8f;
        this.endProgress = -3987645.8f;
        this.cachedStartIndex = 784923401;
        this.cachedEndIndex = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.endInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Form with separate endInterpolator and yInterpolator and no startInterpolator. endFrame
     * starts as null, which makes getEndProgress return 1 unless endFrame is set before the first
     * call.
     */
    public Keyframe(AnimationComposition composition, Object o, Object o2, Interpolator endInterpolator, Interpolator yInterpolator, float f) {
        this.startProgress = -3987645.8f;
        this.endProgress = -3987645.8f;
        this.cachedStartIndex = 784923401;
        this.cachedEndIndex = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = o;
        this.endValue = o2;
        this.startInterpolator = null;
        this.endInterpolator = endInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = f;
        this.endFrame = null;
    }

    /**
     * Point form that sets all three interpolators; startPoint and endPoint still begin null here.
     */
    public Keyframe(AnimationComposition composition, PointF startValue, PointF endValue, Interpolator startInterpolator, Interpolator endInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startProgress = -3987645.8f;
        this.endProgress = -3987645.8f;
        this.cachedStartIndex = 784923401;
        this.cachedEndIndex = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constant keyframe: the same object at both ends, no composition and no interpolators,
     * spanning Float.MIN_VALUE to Float.MAX_VALUE frames. isStatic is therefore true and progress
     * is always 0 to 1.
     */
    public Keyframe(Object obj) {
        this.startProgress = -3987645.8f;
        this.endProgress = -3987645.8f;
        this.cachedStartIndex = 784923401;
        this.cachedEndIndex = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = obj;
        this.endValue = obj;
        this.startInterpolator = null;
        this.endInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Same as the constant form, but with distinct start and end shape values.
     */
    public Keyframe(ShapeValue startValue, ShapeValue endValue) {
        this.startProgress = -3987645.8f;
        this.endProgress = -3987645.8f;
        this.cachedStartIndex = 784923401;
        this.cachedEndIndex = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.endInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        // Without a composition, the segment is treated as ending at the end of the whole
        // animation.
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                // End progress is the segment's length as a share of the composition span, added
                // to the start progress; with composition frames 0 to 60, startFrame 15 and
                // endFrame 45, this gives 30/60 + 0.25 = 0.75.
                this.cachedEndProgress = ((this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame)) + getStartProgress();
            }
        }
        return this.cachedEndProgress;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            // With composition frames 0 to 60 and startFrame 15, this is 15/60 = 0.25. Equal
            // composition start and end frames divide by zero and, under float rules, yield
            // infinity or NaN rather than an exception.
            this.cachedStartProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
        }
        return this.cachedStartProgress;
    }

    public final boolean isStatic() {
        // True only when none of the three interpolators is set, as in the two composition-free
        // constructors.
        return this.startInterpolator == null && this.endInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Only startInterpolator is printed, so the other two interpolators never appear here.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.startInterpolator + '}';
    }
}
