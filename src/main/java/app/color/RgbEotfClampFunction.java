/*
 * Clamps the input into the range from rgb.e to rgb.f before passing it to rgb.n, the reverse
 * order of RgbClampFunction, so rgb.n's own output is not clamped.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbEotfClampFunction implements DoubleFunction {
    public final Rgb rgb;

    public RgbEotfClampFunction(Rgb rgb) {
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return this.rgb.n.invoke(RangesKt.coerceIn(d, this.rgb.e, this.rgb.f));
    }
}
