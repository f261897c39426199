/*
 * One Function2 that serves two jobs, chosen by which constructor runs. The empty-state
 * constructor sets variant 0, which draws the loyalty list empty state. The ads constructor sets
 * variant 1, which hands drawing of the bottom ad placement to the search screen helper. The
 * single $state field holds whichever view state that constructor received.
 */
package app.daldavan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.LoyaltyListEmptyStateKt;
import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.presentation.ads.AdsViewState;
import com.caltano.platform.ui.componentCore.SwiftlyListEmptyStateViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListEmptyStateContent implements Function2 {
    public final int $variant;
    public final Object $state;

    public ListEmptyStateContent(AdsViewState adsViewState) {
        this.$variant = 1;
        this.$state = adsViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int i = this.$variant;
        Object obj = this.$state;
        switch (i) {
            case 0:
                SwiftlyListEmptyStateViewState state = (SwiftlyListEmptyStateViewState) obj;
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // The changed mask is the constant 1, not derived from the incoming int.
                LoyaltyListEmptyStateKt.LoyaltyListEmptyState(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The helper gets the raw Composer and Integer, and its return value is passed
                // back unchanged.
                return SearchScreenKt.invokeBottomAdPlacement((AdsViewState) obj, (Composer) p0, (Integer) p1);
        }
    }

    /**
     * The int argument is not stored; only the view state and variant 0 are kept.
     */
    public ListEmptyStateContent(SwiftlyListEmptyStateViewState swiftlyListEmptyStateViewState, int i) {
        this.$variant = 0;
        this.$state = swiftlyListEmptyStateViewState;
    }
}
