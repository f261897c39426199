/*
 * Zero-argument callback that reads a Float from shared state and divides it by
 * Density.getDensity(), the pixels-per-dp factor, so a pixel value becomes dp; the result goes to
 * JavaComposeBridge.boxedDp.
 */
package coupon.ui;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

public final class DpFromFloatCallback implements Function0 {
    public final Density density;
    public final MutableState valueState;

    public DpFromFloatCallback(Density density, MutableState valueState) {
        this.density = density;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        Float value = (Float) this.valueState.getValue();
        // An unset (null) value yields 0; for example, 300f at density 2.0 yields 150.
        return JavaComposeBridge.boxedDp(value != null ? value.floatValue() / this.density.getDensity() : 0.0f);
    }
}
