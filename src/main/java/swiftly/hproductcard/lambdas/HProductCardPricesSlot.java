/*
 * Holds two text states and changed flags behind the two-argument composable function interface,
 * for the paired prices area. Invoke casts the Composer, ignores the Integer's value, and returns
 * what restartPrices yields for the flags, the composer and both states.
 */
package swiftly.hproductcard.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class HProductCardPricesSlot implements Function2 {
    public final SwiftlyTextViewState firstState;
    public final SwiftlyTextViewState secondState;
    public final int changed;

    public HProductCardPricesSlot(SwiftlyTextViewState swiftlyTextViewState, SwiftlyTextViewState swiftlyTextViewState2, int i) {
        this.firstState = swiftlyTextViewState;
        this.secondState = swiftlyTextViewState2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The states go in construction order, first then second, so swapping the constructor
        // arguments swaps their positions in this call.
        return SwiftlyHProductCardKt.restartPrices(
                this.changed,
                composer,
                this.firstState,
                this.secondState);
    }
}
