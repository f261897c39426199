/*
 * Yields one of four results from an integer fixed at construction: a serializer for a nullable
 * list of strings, Unit after a verbose log entry, a nullable stepper view-state serializer, or a
 * serializer for a non-null list of item update requests.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdDTO;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListUpdateRequest;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemUpdateRequest;
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ShoppingListUpdateSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ShoppingListUpdateSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The nullable wrapper sits on the list, not its elements, so the list may be null
                // but each entry must be a string.
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
            case 1: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // Logging is gated on the configured minimum severity, so this branch may write
                // nothing and still return Unit.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Clip Active Tall Fill'");
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Variant 2 wraps the stepper view state so an absent value can be encoded as
                // null.
                return BuiltinSerializersKt.getNullable(SwiftlyButtonOrStepperViewState.Companion.serializer());
            default:
                // Variant 3 and every other unmatched value return a list serializer without a
                // nullable wrapper.
                return BuiltinSerializersKt.ListSerializer(ItemUpdateRequest.Companion.serializer());
        }
    }
}
