/*
 * Returns one of three serializers by variant: a fallback function polymorphic serializer from the
 * old shopping list item state for 0, a search bar function serializer for 1, and the bonus offers
 * ordering serializer for any other value.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersOrdering;
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class OfferOrderingSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public OfferOrderingSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OldSwiftlyShoppingListItemViewState.createFunctionPolymorphicSerializerFallback();
            case 1:
                return SwiftlySearchBarViewState.function1SerializerSix();
            // Variants 2, 9 and -1 all fall through to the ordering serializer.
            default:
                return BonusOffersOrdering.createSerializer();
        }
    }
}
