/*
 * CIE Lab color space. It reports component ranges and converts between Lab and XYZ relative to
 * the white point in rz0.o. d and e together produce X, Y and Z: X and Y are packed into a long
 * and Z is returned on its own. f goes the other way and clamps its results to the Lab ranges
 * before building the color.
 */
package app.animation;

public final class LabColorSpace extends iw {
    public LabColorSpace(String name, long model, int id) {
        super(name, model, id);
    }

    // L ranges up to 100, a and b up to 128
    @Override
    public final float a(int component) {
        return component == 0 ? 100.0f : 128.0f;
    }

    @Override
    public final float b(int component) {
        // Minimums mirror a: L starts at 0 and a and b at -128.
        return component == 0 ? 0.0f : -128.0f;
    }

    // Converts Lab to XYZ and packs X and Y into one long
    @Override
    public final long d(float l, float a, float b) {
        // Inputs are clamped first, L to 0..100 and a to -128..128; b is ignored here because it
        // only affects Z.
        float lightness = bc1.e(l, 0.0f, 100.0f);
        float greenRed = bc1.e(a, -128.0f, 128.0f);
        // For example, L = 100 and a = 0 give fy = fx = 1, so x and y equal 1, and the results are
        // the white point's X and Y.
        float fy = (lightness + 16.0f) / 116.0f;
        float fx = (greenRed * 0.002f) + fy;
        // Above 6/29 (0.20689656) the inverse is a cube. Below it the linear segment (f - 4/29) *
        // 3(6/29)^2 keeps the curve continuous at the joint.
        float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
        float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
        float[] whitePoint = rz0.o;
        long bitsX = Float.floatToRawIntBits(x * whitePoint[0]);
        // X's raw float bits go in the high 32 bits and Y's in the low 32; the mask stops Y's sign
        // bit from spreading into the high half.
        return (Float.floatToRawIntBits(y * whitePoint[1]) & 0xffffffffL) | (bitsX << 32);
    }

    // Z component of the Lab to XYZ conversion
    @Override
    public final float e(float l, float a, float b) {
        float fz = ((bc1.e(l, 0.0f, 100.0f) + 16.0f) / 116.0f) - (bc1.e(b, -128.0f, 128.0f) * 0.005f);
        return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * rz0.o[2];
    }

    // Converts XYZ to Lab
    @Override
    public final long f(float x, float y, float z, float alpha, iw colorSpace) {
        float[] whitePoint = rz0.o;
        float xr = x / whitePoint[0];
        float yr = y / whitePoint[1];
        float zr = z / whitePoint[2];
        // 0.008856452 is (6/29)^3 and 7.787037 is (29/6)^2/3. Very dark ratios use this linear
        // form instead of a cube root.
        float fx = xr > 0.008856452f ? (float) Math.pow(xr, 0.33333334f) : xr * 7.787037f + 0.13793103f;
        float fy;
        if (yr > 0.008856452f) {
            fy = (float) Math.pow(yr, 0.33333334f);
        } else {
            fy = yr * 7.787037f + 0.13793103f;
        }
        float fz = zr > 0.008856452f ? (float) Math.pow(zr, 0.33333334f) : zr * 7.787037f + 0.13793103f;
        // a and b come from differences of the cube-root values scaled by 500 and 200. For the
        // white point itself all three equal 1, so a = b = 0 and L = 100.
        float a = (fx - fy) * 500.0f;
        float b = (fy - fz) * 200.0f;
        return androidx.compose.ui.graphics.a.a(bc1.e(116.0f * fy - 16.0f, 0.0f, 100.0f), bc1.e(a, -128.0f, 128.0f),
                bc1.e(b, -128.0f, 128.0f), alpha, colorSpace);
    }
}
