/*
 * Chooses, by an integer fixed at construction, among five results. These are a serializer for a
 * nullable list of placements, Unit after a verbose tap log entry, the image-source serializer, a
 * constant message string, or a serializer for a non-null list of action requests.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdDTO;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListActionsRequest;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.ads.model.PlacementDTO;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequest;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

public final class ShoppingListRequestSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ShoppingListRequestSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The list may be null, but each element goes through the plain PlacementDTO
                // serializer.
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(PlacementDTO.Companion.serializer()));
            case 1: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // Writing the entry depends on the configured minimum severity reaching down to
                // Verbose. The Unit return does not depend on it.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Primary Active Tall Fill'");
                }
                return Unit.INSTANCE;
            }
            case 2:
                return SwiftlyImageSource.Companion.serializer();
            case 3:
                // Variant 3 returns a plain String rather than a serializer, so callers must not
                // assume every result of this supplier is a serializer.
                return "Failed to send channel create intent";
            default:
                // Variant 4 and any other unmatched value give a list serializer without
                // getNullable, so the action-request list is treated as non-null.
                return BuiltinSerializersKt.ListSerializer(ActionRequest.Companion.serializer());
        }
    }
}
