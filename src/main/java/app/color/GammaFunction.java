/*
 * Raises inputs to the stored exponent after lifting negatives to 0: with exponent 2, -0.3 gives 0
 * and 0.5 gives 0.25.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaFunction implements DoubleFunction {
    public final double exponent;

    public GammaFunction(double d) {
        this.exponent = d;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        if (d < 0.0d) {
            d = 0.0d;
        }
        return Math.pow(d, this.exponent);
    }
}
