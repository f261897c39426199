/*
 * Compose callback that applies the vertical coupon ticket style by handing a stored visibility
 * space, visibility value and card state to SwiftlyVCouponTicketStyle with the composer.
 */
package coupon.ui;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCardKt;
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilityValue;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function2;

public final class VCouponVisibilityContent implements Function2 {
    public final SwiftlyVCouponCardViewState state;
    public final VisibilitySpace space;
    public final VisibilityValue value;
    public final int changedFlags;

    public VCouponVisibilityContent(SwiftlyVCouponCardViewState state, VisibilitySpace space, VisibilityValue value, int changedFlags) {
        this.state = state;
        this.space = space;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // The callee takes space, value and then state, unlike the constructor's state-first
        // order. Bit 0 is set beforehand, so stored flags 0 go in as 1.
        SwiftlyVCouponCardKt.SwiftlyVCouponTicketStyle(this.space, this.value, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
