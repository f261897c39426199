/*
 * Takes the gamma-th root after lifting negatives to 0: with gamma 2, 0.25 gives 0.5 and -0.25
 * gives 0, reversing GammaFunction(2) for non-negative values.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaInverseFunction implements DoubleFunction {
    public final double gamma;

    public GammaInverseFunction(double d) {
        this.gamma = d;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        if (d < 0.0d) {
            d = 0.0d;
        }
        return Math.pow(d, 1.0d / this.gamma);
    }
}
