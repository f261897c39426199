/*
 * Returns a value chosen by classId. Ids 0 and 1 give Unit. Id 2 gives the offers-list arguments
 * serializer, id 3 the row share sheet serializer, and any other id the serializer for the reward
 * card's added content.
 */
package app.valrovan;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int classId;

    public DefaultValueSupplier(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Ids 0 and 1 behave the same way: both do nothing and yield Unit.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return CpgOffersListArguments.Companion.serializer();
            case 3:
                return SwiftlyRowViewState.ShareSheet.Companion.serializer();
            // The default branch also catches negative and out-of-range ids, so an unexpected id
            // still gets a serializer instead of an error.
            default:
                return SwiftlyRewardCardViewState.Content.Added.Companion.serializer();
        }
    }
}
