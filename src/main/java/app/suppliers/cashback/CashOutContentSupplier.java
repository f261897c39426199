/*
 * invoke returns different kinds of result depending on the selector. Selector 0 gives the
 * cash-out content state serializer. Selector 1 gives Unit rather than a serializer, and any other
 * value gives the retailer display intent serializer.
 */
package app.suppliers.cashback;

import com.caltano.platform.swiftlyservice.homepage.model.RetailerDisplayIntent;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashOutContentSupplier implements Function0 {
    public final int selector;

    public CashOutContentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return CashOutMethodsContentState.Companion.serializer();
            case 1:
                // Returns Unit, not a serializer, so a caller holding selector 1 must not treat
                // the result as one.
                return Unit.INSTANCE;
            default:
                return RetailerDisplayIntent.Companion.serializer();
        }
    }
}
