/*
 * A no-argument factory whose result depends on the int fixed at construction: 0 gives Unit, 1 to
 * 3 give serializers for rebate rows, image sources and a reward event, and every other value,
 * negatives included, falls to the ItemRequestAttributes serializer.
 */
package app.callbacks2;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemRequestAttributes;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeViewState;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeExternalEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

public final class ItemDefaultSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public ItemDefaultSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Example: new ItemDefaultSupplier(7).invoke() matches no case and returns
        // ItemRequestAttributes.createSerializer().
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return RebatesListCompositeViewState.rowsSerializer();
            case 2:
                return SwiftlyImageSource.Companion.serializer();
            case 3:
                return RewardDetailsCompositeExternalEvent.DidPressGoToStoreLocator.createSerializer();
            default:
                return ItemRequestAttributes.createSerializer();
        }
    }
}
