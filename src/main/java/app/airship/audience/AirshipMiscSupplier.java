/*
 * Packs six unrelated no-argument bodies into one Function0, choosing among them by the int fixed
 * at construction. invoke() returns the Airship platform value, one of several serializers, a
 * fixed log message text, or Unit after a verbose log line. Any kind above 4 falls to the list
 * serializer.
 */
package app.airship.audience;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.ads.model.CarouselRandomizationStyle;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionResult;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdDTO;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListActionsResponse;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;
import com.urbanairship.Airship;
import com.urbanairship.audience.CachingDeviceInfoProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AirshipMiscSupplier implements Function0 {
    // selects the body that invoke() runs
    public final int kind;

    public AirshipMiscSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Airship.getPlatform();
            case 1:
                return CarouselRandomizationStyle.Companion.serializer();
            case 2:
                Logger logger = SlogKt.logger;
                String str = logger.getTag();
                Severity severity = Severity.Verbose;
                // Logs only when the configured minimum severity is Verbose or lower, so with a
                // minimum of Info the message never reaches processLog.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Tertiary Inactive Tall Fill'");
                }
                return Unit.INSTANCE;
            case 3:
                return SemanticText.Companion.serializer();
            case 4:
                return "AirshipChannel - Unable to apply attribute edits when opted out of tags and attributes.";
            default:
                // Kinds 5 and up, and negative kinds, all build a list serializer of ActionResult
                // on each call.
                return BuiltinSerializersKt.ListSerializer(ActionResult.Companion.serializer());
        }
    }

    /**
     * Always yields kind 0, so invoke() on an instance built this way returns
     * Airship.getPlatform().
     */
    public AirshipMiscSupplier(CachingDeviceInfoProvider cachingDeviceInfoProvider) {
        this.kind = 0;
    }
}
