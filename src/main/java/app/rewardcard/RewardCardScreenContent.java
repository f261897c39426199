/*
 * Two composable calls share this class, chosen by kind, and both use the same two captured
 * objects and changed mask. Kind 0 renders SwiftlyRewardCard and returns Unit. Any other kind
 * returns the result of CouponDetailsScreenKt.updateCouponDetailsTermsAndConditionsSection. In
 * both cases the int argument is unboxed and ignored.
 */
package app.rewardcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCardKt;
import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardCardScreenContent implements Function2 {
    // Selects which of the bundled composables this instance renders.
    public final int kind;
    public final int changed;
    /**
     * Holds a SwiftlyRewardCardViewState for kind 0 and a String for any other kind.
     */
    public final Object data;
    /**
     * Despite its name, it holds a Modifier only for kind 0. For other kinds it must be a
     * SwiftlyHeadlineViewState, or the cast throws.
     */
    public final Object modifier;

    public RewardCardScreenContent(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.modifier = obj;
        this.data = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) i).intValue();
                // The changed mask gets its lowest bit set and goes through updateChangedFlags.
                // The default flags are always passed as 0.
                SwiftlyRewardCardKt.SwiftlyRewardCard((Modifier) this.modifier, (SwiftlyRewardCardViewState) this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) i).intValue();
                // Here the mask is passed raw, without the bit set or updateChangedFlags.
                return CouponDetailsScreenKt.updateCouponDetailsTermsAndConditionsSection(this.changed, composer, (SwiftlyHeadlineViewState) this.modifier, (String) this.data);
        }
    }
}
