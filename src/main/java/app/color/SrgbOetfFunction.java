/*
 * Applies a two-branch curve to the magnitude and restores the sign at the end: 0.5 becomes
 * (0.5^0.41667 − 0.05213) / 0.94787 ≈ 0.7354, and −0.5 becomes ≈ −0.7354.
 */
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class SrgbOetfFunction implements DoubleFunction {
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        double abs = Math.abs(d);
        double d2 = 0.07739938080495357d;
        if (abs >= 0.0031308049535603718d) {
            d2 = 0.9478672985781991d;
            abs = Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d;
        }
        return Math.copySign(abs / d2, d);
    }
}
