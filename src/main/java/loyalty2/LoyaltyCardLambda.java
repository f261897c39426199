/*
 * Re-renders a whole loyalty card from its stored view state: invoke null-checks the second
 * argument, calls SwiftlyLoyaltyCardKt.SwiftlyLoyaltyCard with the given Composer, and returns
 * Unit.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCardKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoyaltyCardLambda implements Function2 {
    public final SwiftlyLoyaltyCardViewState viewState;

    public LoyaltyCardLambda(SwiftlyLoyaltyCardViewState swiftlyLoyaltyCardViewState, int changed) {
        this.viewState = swiftlyLoyaltyCardViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        obj2.getClass();
        // The flags passed are updateChangedFlags(1), a fixed value that nothing the caller
        // supplies feeds into.
        SwiftlyLoyaltyCardKt.SwiftlyLoyaltyCard(this.viewState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
