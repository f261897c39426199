/*
 * Packages a brand text state with changed flags as a two-argument composable function. On invoke,
 * the Composer argument and the stored values are forwarded to restartBrand, whose result is
 * returned as is.
 */
package swiftly.hproductcard.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class HProductCardBrandSlot implements Function2 {
    public final SwiftlyTextViewState state;
    public final int changed;

    public HProductCardBrandSlot(SwiftlyTextViewState swiftlyTextViewState, int i) {
        this.state = swiftlyTextViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed, so a null there throws NullPointerException and a
        // non-Integer throws ClassCastException before this call.
        return SwiftlyHProductCardKt.restartBrand(
                this.changed,
                composer,
                this.state);
    }
}
