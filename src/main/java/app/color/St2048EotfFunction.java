/*
 * Exposes ColorSpaces.transferSt2048Eotf$ui_graphics_release as a DoubleFunction, passing the
 * fixed ColorSpaces.d parameters and the unmodified input and returning the result without
 * clamping.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class St2048EotfFunction implements DoubleFunction {
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        float[] fArr = ColorSpaces.a;
        return ColorSpaces.transferSt2048Eotf$ui_graphics_release(ColorSpaces.d, d);
    }
}
