/*
 * Runs the value through rgb.k and then coerces the result into the range from rgb.e to rgb.f;
 * Kotlin's coerceIn throws IllegalArgumentException when e exceeds f.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbClampFunction implements DoubleFunction {
    public final Rgb rgb;

    public RgbClampFunction(Rgb rgb) {
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return RangesKt.coerceIn(this.rgb.k.invoke(d), this.rgb.e, this.rgb.f);
    }
}
