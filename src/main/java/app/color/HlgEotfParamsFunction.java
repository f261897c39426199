/*
 * Exposes ColorSpaces.transferHlgEotf$ui_graphics_release as a DoubleFunction bound to
 * caller-chosen TransferParameters; HlgEotfFunction makes the same call with ColorSpaces.c
 * instead.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class HlgEotfParamsFunction implements DoubleFunction {
    /**
     * Fixed at construction and passed on every invoke together with the unmodified input.
     */
    public final TransferParameters params;

    public HlgEotfParamsFunction(TransferParameters transferParameters) {
        this.params = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        float[] fArr = ColorSpaces.a;
        return ColorSpaces.transferHlgEotf$ui_graphics_release(this.params, d);
    }
}
