package app.suppliers.rebates;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemAttributeRequest;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selects invoke's result from a constructor-fixed integer. Selector 0 gives an
 * authorization-required event serializer. Selector 1 logs a debug message and returns Unit. Every
 * other value gives the item attribute request serializer.
 */
public final class ItemAttributeSupplier implements Function0 {
    public final int selector;

    public ItemAttributeSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RebatesListCompositeExternalEvent.RebateListCompositeAuthorizationRequired.createSerializer();
            case 1:
                // Uses the shared logger and its default tag; no throwable is passed.
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Debug;
                // Filters by severity order: with a minimum of Verbose or Debug the message is
                // written, and with Warn it is dropped before processLog runs.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAddressCard 'Failed' button tapped");
                }
                // Returned whether or not logging occurred, so selector 1 never yields a
                // serializer.
                return Unit.INSTANCE;
            default:
                return ItemAttributeRequest.createSerializer();
        }
    }
}
