/*
 * Supplies one of three kotlinx.serialization serializers via Kotlin's Function0 interface,
 * selected by the constructor's int, which cannot change afterwards.
 */
package app.cashback4;

import com.caltano.platform.swiftlyservice.loyalty.model.LedgerEventDataPurchaseDetails;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.swiftlyservice.loyalty.model.PurchaseLineItemDetail;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PurchaseClaimSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public PurchaseClaimSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 and 1 are the only explicit cases; any other value, such as 5 or -3, falls
        // through to the default.
        switch (this.i) {
            case 0:
                return SwiftlyRowViewState.Companion.serializer();
            case 1:
                return SwiftlyImageSource.Companion.serializer();
            default:
                // The PurchaseLineItemDetail element serializer is wrapped so that a list of line
                // items is encoded or decoded as one value.
                return BuiltinSerializersKt.ListSerializer(PurchaseLineItemDetail.Companion.serializer());
        }
    }
}
