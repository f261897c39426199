/*
 * Returns a serializer or serializer set chosen by kind: the payment serializer (0), the deal
 * presentation child serializers (1), the active content image source serializer (2), the function
 * serializer of one view state (3), or, for every other kind, the settings state's URL encoding
 * serializer. The result types differ, so each caller must cast to what its own kind yields.
 */
package factories;

import com.caltano.platform.feature.deals.presentation.models.DealPresentation;
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState;
import com.caltano.platform.swiftlyservice.stores.model.Payment;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRoViewState;

import kotlin.jvm.functions.Function0;

public final class PaymentSupplier implements Function0 {
    public final int kind;

    public PaymentSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Payment.createPaymentSerializer();
            case 1:
                return DealPresentation.childSerializers();
            case 2:
                return SwiftlySelleLioViewState.Content.Active.imageSourceSerializer();
            case 3:
                return SwiftlyPribeRoViewState.functionSerializer();
            default:
                return TordaTecSettingsState.encodeUrlSerializer();
        }
    }
}
