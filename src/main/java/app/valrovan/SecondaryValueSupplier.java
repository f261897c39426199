/*
 * Returns a value chosen by classId. Id 0 gives Unit. Otherwise it returns a serializer made by a
 * create method: for the all-offers argument (1), the share sheet child (2), or the added reward
 * card content (any other id).
 */
package app.valrovan;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondaryValueSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int classId;

    public SecondaryValueSupplier(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Ids 1 onward call creator methods on the types themselves rather than reading
                // Companion serializers.
                return CpgOffersListArguments.All.createSerializer();
            case 2:
                return SwiftlyRowViewState.ShareSheet.createChildSerializer();
            // Every id other than 0, 1 or 2 reaches this branch, negatives included.
            default:
                return SwiftlyRewardCardViewState.Content.Added.createChildSerializer();
        }
    }
}
