/*
 * Returns one of three serializers by variant: a function polymorphic serializer from the old
 * shopping list item state for 0, a search bar function serializer for 1, and the bonus offer
 * redeemed status serializer for any other value.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferRedeemedStatus;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class ShoppingSearchBonusSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public ShoppingSearchBonusSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OldSwiftlyShoppingListItemViewState.createFunctionPolymorphicSerializer();
            case 1:
                return SwiftlySearchBarViewState.function0SerializerTwo();
            // Variants 2, 9 and -1 all fall through to the redeemed status serializer.
            default:
                return BonusOfferRedeemedStatus.createSerializer();
        }
    }
}
