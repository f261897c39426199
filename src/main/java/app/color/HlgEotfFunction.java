/*
 * Exposes ColorSpaces.transferHlgEotf$ui_graphics_release as a DoubleFunction, passing the fixed
 * ColorSpaces.c parameters and the unmodified input and returning the result without clamping.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class HlgEotfFunction implements DoubleFunction {
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        float[] fArr = ColorSpaces.a;
        return ColorSpaces.transferHlgEotf$ui_graphics_release(ColorSpaces.c, d);
    }
}
