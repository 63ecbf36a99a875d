/*
 * Density that carries its own layout direction and forwards every density and unit-conversion
 * method unchanged to a wrapped density. Only ax does its own work: it checks the requested size
 * and builds a PlacementResult locally.
 */
package app.animation;

import java.util.Map;

public final class DelegatingDensity implements di1, BaseDensity {
    public final LayoutDirection layoutDirection;
    public final BaseDensity density;

    public DelegatingDensity(BaseDensity density, LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    @Override
    public final float a() {
        return this.density.a();
    }

    @Override
    public final int ah(long value) {
        return this.density.ah(value);
    }

    @Override
    public final float an(long value) {
        return this.density.an(value);
    }

    @Override
    public final int ar(float value) {
        return this.density.ar(value);
    }

    /**
     * Negative width or height is first clamped to 0, so -5 becomes 0 before the range check.
     */
    @Override
    public final MeasureResult ax(int width, int height, Map map, Function1 placement) {
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Any bit set in the top byte means the value exceeds 16777215 (2^24 - 1). For example,
        // width 16777216 sets bit 24 and throws IllegalStateException, while 16777215 passes.
        if ((width & -16777216) != 0 || (-16777216 & height) != 0) {
            throw new IllegalStateException(vz1.h("Size(", width, "", height, ") is out of range. Each dimension must be between 0 and 16777215.").toString());
        }
        return new PlacementResult(width, height, map);
    }

    @Override
    public final long ba(long value) {
        return this.density.ba(value);
    }

    @Override
    public final float be(long value) {
        return this.density.be(value);
    }

    @Override
    public final long bl(float value) {
        return this.density.bl(value);
    }

    @Override
    public final float bp(int value) {
        return this.density.bp(value);
    }

    @Override
    public final float br(float value) {
        return this.density.br(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float m() {
        return this.density.m();
    }

    @Override
    public final boolean p() {
        return this.density.p();
    }

    @Override
    public final long r(float value) {
        return this.density.r(value);
    }

    @Override
    public final long t(long value) {
        return this.density.t(value);
    }

    @Override
    public final float v(float value) {
        return this.density.v(value);
    }
}
