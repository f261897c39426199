/*
 * Same two-branch curve as ParametricEotfFunction plus offsets: the power branch (x ≥ e) adds f,
 * and the linear branch adds g.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class ParametricEotfOffsetFunction implements DoubleFunction {
    public final TransferParameters params;

    public ParametricEotfOffsetFunction(TransferParameters transferParameters) {
        this.params = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        TransferParameters transferParameters = this.params;
        // With a=2, b=1, c=0, d=0.5, e=0.1, f=0.1, g=0.2: 0.5 gives 0.35 and 0.05 gives 0.225.
        return d >= transferParameters.e ? Math.pow((transferParameters.b * d) + transferParameters.c, transferParameters.a) + transferParameters.f : (d * transferParameters.d) + transferParameters.g;
    }
}
