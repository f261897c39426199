/*
 * Compose callback taking a composer and a flag value; it draws one horizontal coupon card from
 * the stored state and modifier through SwiftlyHCouponCard.
 */
package coupon.hcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HCouponCardComposable implements Function2 {
    public final SwiftlyHCouponCardViewState state;
    public final Modifier modifier;

    public HCouponCardComposable(SwiftlyHCouponCardViewState state, Modifier modifier, int changed) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        SwiftlyHCouponCardViewState swiftlyHCouponCardViewState = this.state;
        Modifier modifier = this.modifier;
        // The flag word is updateChangedFlags(1), built from the constant 1 rather than from a
        // stored field, and the trailing 0 is passed as is.
        SwiftlyHCouponCardKt.SwiftlyHCouponCard(swiftlyHCouponCardViewState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
