/*
 * Exposes ColorSpaces.transferSt2048Eotf$ui_graphics_release as a DoubleFunction bound to
 * caller-chosen TransferParameters; St2048EotfFunction makes the same call with ColorSpaces.d
 * instead.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class St2048EotfParamsFunction implements DoubleFunction {
    /**
     * Fixed at construction and passed on every invoke together with the unmodified input.
     */
    public final TransferParameters params;

    public St2048EotfParamsFunction(TransferParameters transferParameters) {
        this.params = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        float[] fArr = ColorSpaces.a;
        return ColorSpaces.transferSt2048Eotf$ui_graphics_release(this.params, d);
    }
}
