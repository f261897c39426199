/*
 * Offset form of ParametricOetfFunction: f is subtracted before the root and g is subtracted
 * before dividing by d, while the branch threshold stays e·d with no offset.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class ParametricOetfOffsetFunction implements DoubleFunction {
    public final TransferParameters params;

    public ParametricOetfOffsetFunction(TransferParameters transferParameters) {
        this.params = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        TransferParameters transferParameters = this.params;
        // With a=2, b=1, c=0, d=0.5, e=0.1, f=0.1: 0.35 passes the 0.05 threshold and gives 0.5.
        return d >= transferParameters.e * transferParameters.d ? ((Math.pow(d - transferParameters.f, 1.0d / transferParameters.a) - transferParameters.c) / transferParameters.b) : (d - transferParameters.g) / transferParameters.d;
    }
}
