/*
 * Supplies one of four serializers chosen by the kind given to the constructor: 0 gives the
 * cashback email arguments, 1 the store amenity, 2 the search bar's query serializer, and anything
 * else the challenge request status serializer.
 */
package app.cashback.email;

import com.caltano.platform.swiftlyservice.consumer.model.StoreAmenity;
import com.caltano.platform.swiftlyservice.loyalty.model.CreateChallengeRequest;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailArguments;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackEmailDefaultsProvider implements Function0 {
    public final int kind;

    public CashbackEmailDefaultsProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // The switch reruns on every invoke, so the accessor is called again each time rather than
        // cached here.
        switch (this.kind) {
            case 0:
                return CashbackEmailArguments.cachedSerializer();
            case 1:
                return StoreAmenity.cachedSerializer();
            case 2:
                return SwiftlySearchBarViewState.searchQuerySerializer();
            default:
                return CreateChallengeRequest.statusSerializer();
        }
    }
}
