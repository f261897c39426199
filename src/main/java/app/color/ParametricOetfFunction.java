/*
 * Reverses ParametricEotfFunction's branches: inputs at or above e·d give (x^(1/a) − c)/b, and
 * smaller ones give x/d.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class ParametricOetfFunction implements DoubleFunction {
    public final TransferParameters params;

    public ParametricOetfFunction(TransferParameters transferParameters) {
        this.params = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        TransferParameters transferParameters = this.params;
        // With a=2, b=1, c=0, d=0.5, e=0.1 the threshold is 0.05: 0.25 gives 0.5 and 0.025 gives
        // 0.05.
        return d >= transferParameters.e * transferParameters.d ? (Math.pow(d, 1.0d / transferParameters.a) - transferParameters.c) / transferParameters.b : d / transferParameters.d;
    }
}
