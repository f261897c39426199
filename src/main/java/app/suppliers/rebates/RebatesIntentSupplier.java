package app.suppliers.rebates;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemAttributeResponse;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeIntent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * invoke returns a serializer or logs and returns Unit, depending on the selector. Selector 0
 * gives the rebates intent serializer. Selector 1 writes a debug message and returns Unit.
 * Selector 2 gives a discount's image-source serializer, and any other value gives the item
 * attribute response serializer.
 */
public final class RebatesIntentSupplier implements Function0 {
    public final int selector;

    public RebatesIntentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RebatesListCompositeIntent.createSerializer();
            case 1:
                // Logs with the shared logger's tag and no throwable.
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Debug;
                // Writes only when the configured minimum severity orders at or below Debug. A
                // minimum of Warn compares above Debug, so nothing is logged.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAddressCard 'Inactive' button tapped");
                }
                // Unit is returned in both cases, so selector 1 never yields a serializer.
                return Unit.INSTANCE;
            case 2:
                return SwiftlyHProductCardViewState.Loaded.Discount.imageSourceSerializer();
            default:
                // Catch-all for 3 and every unlisted selector.
                return ItemAttributeResponse.createSerializer();
        }
    }
}
