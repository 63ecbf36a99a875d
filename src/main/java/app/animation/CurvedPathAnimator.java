/*
 * Keyframe between two points that also holds a Path to travel along. The constructor copies the
 * source keyframe's points, interpolators and frames, and then calls buildPath. buildPath draws a
 * cubic curve when the source's control points are usable, and a straight line otherwise.
 */
package app.animation;

import android.graphics.Path;
import android.graphics.PointF;

public final class CurvedPathAnimator extends Keyframe {
    public final Keyframe source;

    public Path path;

    public final void buildPath() {
        Object endValue = this.endValue;
        Object startValue = this.startValue;
        boolean endEqualsStart = endValue != null && startValue != null && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
        // path keeps its earlier value (null on first build) when either end is missing or both
        // ends are the same point.
        if (startValue == null || endValue == null || endEqualsStart) {
            return;
        }
        PointF startPoint = (PointF) startValue;
        PointF endPoint = (PointF) endValue;
        PointF cp1 = this.source.startPoint;
        PointF cp2 = this.source.endPoint;
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        // curve through the control points when any of them is set, otherwise a straight line
        if (cp1 != null && cp2 != null && (cp1.length() != 0.0F || cp2.length() != 0.0F)) {
            float x = startPoint.x;
            float x1 = endPoint.x;
            float y = endPoint.y;
            // The control points are offsets: cp1 is added to the start and cp2 to the end. With
            // start (0,0), end (10,0), cp1 (2,3) and cp2 (-2,3), the handles land at (2,3) and
            // (8,3).
            path.cubicTo(cp1.x + x, startPoint.y + cp1.y, x1 + cp2.x, y + cp2.y, x1, y);
        } else {
            path.lineTo(endPoint.x, endPoint.y);
        }
        this.path = path;
    }

    public CurvedPathAnimator(AnimationComposition composition, Keyframe animation) {
        super(composition, (PointF) animation.startValue, (PointF) animation.endValue, animation.startInterpolator, animation.endInterpolator, animation.yInterpolator, animation.startFrame, animation.endFrame);
        this.source = animation;
        // This runs after source is assigned because buildPath reads the source's control points.
        buildPath();
    }
}
