package app.suppliers.rebates;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemAttributeUpdateRequest;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeIntent;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeArguments;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chooses among five results from the constructor's selector. Selector 0 gives a clipped-coupons
 * intent serializer. Selector 1 logs a debug line and returns Unit. Selectors 2 and 3 give
 * serializers for a discount's price text and for nearby stores in reward-details arguments. Every
 * other value gives the item attribute update request serializer.
 */
public final class RebatesIntentRewardSupplier implements Function0 {
    public final int selector;

    public RebatesIntentRewardSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RebatesListCompositeIntent.OnClippedCouponsSelected.createSerializer();
            case 1:
                // Uses the shared logger and its tag, passing no throwable.
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Debug;
                // Severity is compared by enum order, so the message is processed only when the
                // minimum is Verbose or Debug. With Info or higher the processLog call is skipped.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAddressCard 'Loading' button tapped");
                }
                // Returned regardless of whether the message was logged.
                return Unit.INSTANCE;
            case 2:
                return SwiftlyHProductCardViewState.Loaded.Discount.priceSemanticTextSerializer();
            case 3:
                return RewardDetailsCompositeArguments.nearbyStoresSerializer();
            default:
                // Default for 4 and any other unlisted selector, negatives included.
                return ItemAttributeUpdateRequest.createSerializer();
        }
    }
}
