/*
 * Compose callback that renders a general CommonDisplayError through couponDisplayError, passing
 * the stored index, the composer given to invoke and the error held here.
 */
package norrera;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.framework.mvi.CommonDisplayError;

import kotlin.jvm.functions.Function2;

// Lambda para compose: f(Composer, int)
public final class CouponDisplayErrorLambda implements Function2 {

    /**
     * Accepts any CommonDisplayError, unlike the alert-only callback that uses
     * couponDisplayErrorAlert.
     */
    public final CommonDisplayError displayError;
    public final int index;

    public CouponDisplayErrorLambda(CommonDisplayError displayError, int index) {
        this.displayError = displayError;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return CouponCategoriesMenuScreenKt.couponDisplayError(
                index,
                (Composer) composer,
                displayError
        );
    }
}
