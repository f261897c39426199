/*
 * Returns the None coupon ticket style for selector 0. Every other selector value gets a fixed
 * message that contact identifying is being ignored because Contacts is disabled.
 */
package app.setup;

import com.caltano.platform.framework.config.CouponCardTicketStyle;

import kotlin.jvm.functions.Function0;

public final class CouponStyleSupplier implements Function0 {
    public final int variant;

    public CouponStyleSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CouponCardTicketStyle.None;
            default:
                return "Contacts is disabled, ignoring contact identifying.";
        }
    }
}
