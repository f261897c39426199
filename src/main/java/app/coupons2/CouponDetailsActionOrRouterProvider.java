/*
 * Three zero-argument callbacks selected by kind. Kind 0 tells the coupon details view model that
 * the store selector was pressed, then closes its dialog. Kind 1 resolves the coupons navigation
 * router from a Koin scope. Any other kind runs a stepper's leading tap action and returns
 * whatever that action returns. The target is cast to the type its kind expects.
 */
package app.coupons2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsExternalEvent;
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class CouponDetailsActionOrRouterProvider implements Function0 {
    public final int kind;
    public final Object target;

    public CouponDetailsActionOrRouterProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DefaultCouponDetailsViewModel defaultCouponDetailsViewModel = (DefaultCouponDetailsViewModel) target;
                defaultCouponDetailsViewModel.handleExternalEvent(CouponDetailsExternalEvent.DidPressStoreSelector.INSTANCE);
                defaultCouponDetailsViewModel.dismissDialog();
                return Unit.INSTANCE;
            case 1:
                // Koin throws if no router is bound under the coupons navigation qualifier.
                return (BaseNavigationRouter) ((Scope) target).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getCouponsNavigationRouter(), null);
            default:
                return ((SwiftlyStepperViewState) target).getLeadingTapAction().invoke();
        }
    }
}
