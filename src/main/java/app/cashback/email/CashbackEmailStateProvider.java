/*
 * Zero-argument supplier mapping its kind to a serializer accessor. Kind 0 calls the cashback
 * email view state's first child serializer, 1 calls store information's fourth, and 2 calls the
 * section view state's first.
 */
package app.cashback.email;

import com.caltano.platform.swiftlyservice.consumer.model.StoreInformation;
import com.caltano.platform.swiftlyservice.loyalty.model.DealsDto;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackEmailStateProvider implements Function0 {
    public final int kind;

    public CashbackEmailStateProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CashbackEmailViewState.firstChildSerializer();
            case 1:
                return StoreInformation.fourthChildSerializer();
            case 2:
                return SwiftlySectionViewState.firstChildSerializer();
            // The default covers all remaining ints, so an out-of-range kind yields the deals list
            // serializer instead of failing.
            default:
                return DealsDto.dealsListSerializer();
        }
    }
}
