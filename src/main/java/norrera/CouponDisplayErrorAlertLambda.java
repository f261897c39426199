/*
 * Compose callback that shows an alert-type display error by calling couponDisplayErrorAlert with
 * the stored index, the composer passed to invoke and the alert captured at construction.
 */
package norrera;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.framework.mvi.CommonDisplayError;

import kotlin.jvm.functions.Function2;

// Lambda para compose: f(Composer, int)
public final class CouponDisplayErrorAlertLambda implements Function2 {

    /**
     * Typed as the Alert variant, so only alert errors can be passed in.
     */
    public final CommonDisplayError.Alert alert;
    public final int index;

    public CouponDisplayErrorAlertLambda(CommonDisplayError.Alert alert, int index) {
        this.alert = alert;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return CouponCategoriesMenuScreenKt.couponDisplayErrorAlert(
                index,
                (Composer) composer,
                alert
        );
    }
}
