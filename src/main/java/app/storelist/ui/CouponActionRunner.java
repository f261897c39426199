/*
 * A no-argument action with two modes, fixed by which constructor built it. The two-argument
 * constructor sets kind 0: invoking calls the store item's click function with the item's id, or
 * does nothing when that function is null. The one-argument constructor sets kind 1: invoking
 * sends a refresh intent to the coupon details view model. Both modes return Unit.
 */
package app.storelist.ui;

import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.framework.mvi.CommonIntent.OnRefresh;
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState;
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CouponActionRunner implements Function0 {
    // 0: store item click callback, 1: coupon details refresh
    public final int kind;
    public final Object target;
    /**
     * Set only by the kind 0 constructor; it stays null for kind 1, whose branch never reads it.
     */
    private final SwiftlyStoreListItemViewState viewState;

    public CouponActionRunner(Function1 onClick, SwiftlyStoreListItemViewState viewState) {
        this.kind = 0;
        this.target = onClick;
        this.viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Function1 onClick = (Function1) target;
                if (onClick != null) {
                    onClick.invoke(this.viewState.getId());
                }
                return Unit.INSTANCE;
            }
            default:
                AndroidCouponDetailsViewModel couponDetailsViewModel = (AndroidCouponDetailsViewModel) target;
                couponDetailsViewModel.onIntent(CommonIntent.OnRefresh.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public CouponActionRunner(AndroidCouponDetailsViewModel couponDetailsViewModel) {
        this.kind = 1;
        this.target = couponDetailsViewModel;
        this.viewState = null;
    }
}
