/*
 * Margin layout params extended with an int weight. The copy constructor that takes the same type
 * carries the weight over. The other constructors leave it at Java's default of 0.
 */
package app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public int weight;

    public ExtendedMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedMarginLayoutParams(ExtendedMarginLayoutParams extendedMarginLayoutParams) {
        super(extendedMarginLayoutParams);
        this.weight = 0;
        this.weight = extendedMarginLayoutParams.weight;
    }

    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.weight = 0;
    }
}
