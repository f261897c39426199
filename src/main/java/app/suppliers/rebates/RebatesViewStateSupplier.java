package app.suppliers.rebates;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemResponse;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.tags.AddTagsAction;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.AirshipChannel$editTags$1;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke picks a result by selector. Selector 0 gives a clipped-coupons row
 * serializer and 1 a discount's button-or-stepper serializer. Selector 2 obtains the Airship
 * channel and returns a tag-editing callback built around it. Any other value gives the item
 * response status serializer.
 */
public final class RebatesViewStateSupplier implements Function0 {
    public final int selector;

    public RebatesViewStateSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RebatesListCompositeViewState.clippedCouponsRowSerializer();
            case 1:
                return SwiftlyHProductCardViewState.Loaded.Discount.buttonOrStepperSerializer();
            case 2:
                Set tags = AddTagsAction.e;
                // Fetches the channel from the Airship singleton on every call for this selector,
                // so each call returns a new callback object bound to the channel at that moment.
                AirshipChannel channel = Airship.getChannel();
                return new AirshipChannel$editTags$1(channel);
            default:
                // Default for 3 and any other unlisted selector.
                return ItemResponse.statusSerializer();
        }
    }
}
