/*
 * Compose callback that draws one vertical coupon card by calling SwiftlyVCouponCard with the
 * stored modifier and view state and the composer it is given.
 */
package coupon.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VCouponCardComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyVCouponCardViewState state;
    public final int changedFlags;

    public VCouponCardComposable(Modifier modifier, SwiftlyVCouponCardViewState state, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A second argument that is not a Number throws ClassCastException on the following line,
        // and null throws NullPointerException, before any drawing.
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        Modifier modifier = this.modifier;
        SwiftlyVCouponCardViewState swiftlyVCouponCardViewState = this.state;
        // Bit 0 is set first, so stored flags 0 go in as 1.
        SwiftlyVCouponCardKt.SwiftlyVCouponCard(modifier, swiftlyVCouponCardViewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
