/*
 * Two-way serializer factory behind Function0: selector 0 yields the cash-out methods flow type
 * serializer, and any other value yields the retailer display intent serializer.
 */
package app.suppliers.cashback;

import com.caltano.platform.swiftlyservice.homepage.model.ProductPreview;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsArguments;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.homepage.model.RetailerDisplayIntent;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsFlowType;

public final class CashOutArgumentsSupplier implements Function0 {
    public final int selector;

    public CashOutArgumentsSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return CashOutMethodsFlowType.Companion.serializer();
            default:
                // Every selector but 0, such as 1 or -3, returns this serializer.
                return RetailerDisplayIntent.Companion.serializer();
        }
    }
}
