/*
 * Runs the collapsed loyalty card composable again with the captured points whenever Compose
 * invokes this lambda with a composer. Fixed flags force the card to recompose each time. The
 * Integer argument is only cast and null-checked.
 */
package app.loyalty.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.collapsed.SwiftlyLoyaltyCardCollapsedKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardCollapsedViewState.Points;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardCollapsedViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyLoyaltyCardCollapsedLambda implements Function2 {


    /**
     * Passed as the card's only data argument on every invoke.
     */
    public final SwiftlyLoyaltyCardCollapsedViewState.Points points;

    public SwiftlyLoyaltyCardCollapsedLambda(SwiftlyLoyaltyCardCollapsedViewState.Points points, int i) {
        this.points = points;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags(1) sets only the low bit, so the card recomposes rather than
        // skipping, even though the same points object is passed again.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyLoyaltyCardCollapsedKt.SwiftlyLoyaltyCardCollapsed(this.points, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
