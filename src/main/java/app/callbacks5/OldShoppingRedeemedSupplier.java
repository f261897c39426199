/*
 * Returns one of three serializers by variant: the sealed class serializer of the old shopping
 * list item state for 0, a search bar function serializer for 1, and the child serializers of the
 * bonus offers redeemed response for any other value.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersRedeemedResponse;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class OldShoppingRedeemedSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public OldShoppingRedeemedSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OldSwiftlyShoppingListItemViewState.createSealedClassSerializer();
            case 1:
                return SwiftlySearchBarViewState.function1SerializerSeven();
            // Variants 2, 9 and -1 all fall through to this branch, which returns the child
            // serializers rather than a single serializer.
            default:
                return BonusOffersRedeemedResponse.createChildSerializers();
        }
    }
}
