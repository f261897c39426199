/*
 * Returns by a constructor-fixed index either Unit for 0, one of three serializers for 1 to 3
 * (decorator style, clipped coupon image source, and a balance summary event's serializer), or a
 * fixed status message for any other index.
 */
package app.mvi;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class ViewStateDefaultsSupplier implements Function0<Object> {

    public final int kind;

    public ViewStateDefaultsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Index 0 does no work and returns the Unit singleton.
                return Unit.INSTANCE;
            case 1:
                return SwiftlyDecoratorViewState.styleSerializer();
            case 2:
                return SwiftlyVCouponCardViewState.Content.Clipped.imageSourceSerializer();
            case 3:
                return BalanceSummaryWidgetCompositeExternalEvent.DidClickManagePaypalEmail.getSerializer();
            default:
                // Negative indexes and those above 3 get this String.
                return "Refresh skipped since privacy features are disabled.";
        }
    }
}
