/*
 * Evaluates a two-branch curve from the TransferParameters fields: inputs at or above e give (b·x
 * + c)^a, and smaller ones give x·d.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class ParametricEotfFunction implements DoubleFunction {
    public final TransferParameters params;

    public ParametricEotfFunction(TransferParameters transferParameters) {
        this.params = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        TransferParameters transferParameters = this.params;
        // With a=2, b=1, c=0, d=0.5, e=0.1: 0.5 gives 0.25 and 0.05 gives 0.025.
        return d >= transferParameters.e ? Math.pow((transferParameters.b * d) + transferParameters.c, transferParameters.a) : d * transferParameters.d;
    }
}
