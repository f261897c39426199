/*
 * Returns its input unchanged, including NaN, infinities and negative values.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class IdentityFunction implements DoubleFunction {
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return d;
    }
}
