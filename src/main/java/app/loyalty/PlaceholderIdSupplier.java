/*
 * Returns one value per variant when invoked. Variant 0 gives the CPG offer details external event
 * serializer, 1 the SemanticColor serializer and 2 the coupon core style serializer. Any other
 * value gives a newly generated random UUID string.
 */
package app.loyalty;

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsExternalEvent;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class PlaceholderIdSupplier implements Function0 {
    public final int variant;

    public PlaceholderIdSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CpgOfferDetailsExternalEvent.Companion.serializer();
            case 1:
                return SemanticColor.Companion.serializer();
            case 2:
                return SwiftlyCouponCoreStyle.Companion.serializer();
            default:
                // A new random UUID is made on every call, so two invocations yield different
                // strings in the standard 36-character form.
                return UUID.randomUUID().toString();
        }
    }
}
