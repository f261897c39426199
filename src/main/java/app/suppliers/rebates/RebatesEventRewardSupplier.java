package app.suppliers.rebates;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemRequest;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeIntent;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Five-way factory keyed by the constructor's selector. Selector 0 gives a redeemed-coupons intent
 * serializer. Selector 1 writes a debug log line and returns Unit. Selectors 2 and 3 give
 * serializers for a discount product description and a sealed reward-details event. Every other
 * value gives the item request type serializer.
 */
public final class RebatesEventRewardSupplier implements Function0 {
    public final int selector;

    public RebatesEventRewardSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RebatesListCompositeIntent.OnRedeemedCouponsSelected.createSerializer();
            case 1:
                // Logs through the shared logger with its current tag and no throwable.
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Debug;
                // Writes only if the configured minimum severity is at or below Debug in enum
                // order. For example, a minimum of Error skips the call to processLog.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAddressCard 'Skeleton' button tapped");
                }
                // Unit is the result either way, so this branch never provides a serializer.
                return Unit.INSTANCE;
            case 2:
                return SwiftlyHProductCardViewState.Loaded.Discount.productDescriptionSerializer();
            case 3:
                return RewardDetailsCompositeExternalEvent.sealedEventSerializer();
            default:
                // Default for 4 and any other unlisted selector.
                return ItemRequest.typeSerializer();
        }
    }
}
