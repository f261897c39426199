/*
 * Lets the whole horizontal product card be invoked again as a two-argument composable function.
 * Invoke casts the Composer, ignores the Integer's value, and calls SwiftlyHProductCard with the
 * stored state and adjusted changed flags. It then returns Unit, because the card call produces no
 * value.
 */
package swiftly.hproductcard.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HProductCardContent implements Function2 {
    public final SwiftlyHProductCardViewState state;
    public final int changed;

    public HProductCardContent(SwiftlyHProductCardViewState swiftlyHProductCardViewState, int i) {
        this.state = swiftlyHProductCardViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Force the restarted scope to recompose.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The flags given to updateChangedFlags are the stored value ORed with 1. For example, a
        // stored 6 (binary 110) becomes 7 (binary 111), so bit 0 is always set and the higher bits
        // are kept.
        SwiftlyHProductCardKt.SwiftlyHProductCard(
                this.state,
                composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
