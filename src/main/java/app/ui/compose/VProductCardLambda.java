/*
 * Holds a product card view state and a changed value, and on each call with a composer renders
 * the card through SwiftlyVProductCardKt.SwiftlyVProductCard, then returns Unit. Unlike the update
 * wrappers, it returns Unit instead of the callee's result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VProductCardLambda implements Function2 {
    public final SwiftlyVProductCardViewState state;
    public final int changed;

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyVProductCardViewState swiftlyVProductCardViewState = this.state;
        // The stored value has its lowest bit set before it goes through updateChangedFlags; for
        // example a stored 6 becomes 7, and a stored 7 stays 7.
        SwiftlyVProductCardKt.SwiftlyVProductCard(swiftlyVProductCardViewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public VProductCardLambda(SwiftlyVProductCardViewState swiftlyVProductCardViewState, int i) {
        this.state = swiftlyVProductCardViewState;
        this.changed = i;
    }
}
