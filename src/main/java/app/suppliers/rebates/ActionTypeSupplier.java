/*
 * invoke either returns a serializer or, for selector 1, writes a debug log line and returns Unit.
 * Selector 0 gives a redeemed-coupons event serializer. Any other value gives the ActionType enum
 * serializer.
 */
package app.suppliers.rebates;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionType;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTypeSupplier implements Function0 {
    public final int selector;

    public ActionTypeSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RebatesListCompositeExternalEvent.DidSelectRedeemedCoupons.createSerializer();
            case 1:
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Debug;
                // Kermit's Severity enum compares by declaration order, so the message goes out
                // only when the minimum severity is Debug or lower. A minimum of Info compares
                // above Debug, so the line is skipped and processLog is not called.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAddressCard 'Active' button tapped");
                }
                // Unit is returned whether or not the message was logged.
                return Unit.INSTANCE;
            default:
                return ActionType.enumSerializer();
        }
    }
}
