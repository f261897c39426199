/*
 * Depending on an index fixed at construction, returns a serializer for the redeemed offers
 * argument (0), a nullable button-or-stepper serializer (2) or a nullable string-to-string map
 * serializer (default), logs a debug line and returns Unit (1), or returns a tag group editor for
 * the Airship contact (3). Index 1 reads the shared logger held in SlogKt, and index 3 reads the
 * contact from the Airship singleton.
 */
package app.push;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemUpdateRequest;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetArguments;
import com.caltano.platform.util.SlogKt;
import com.urbanairship.Airship;
import com.urbanairship.contacts.Contact;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Shared supplier; the case index picks the value returned. */
public final class ContactTagGroupsSupplier implements Function0<Object> {

    public final int kind;

    public ContactTagGroupsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CpgOffersListCompositeWidgetArguments.Redeemed.INSTANCE.serializer();
            case 1:
                {
                    Logger logger = SlogKt.logger;
                    String tag = logger.getTag();
                    Severity severity = Severity.Debug;
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        // Sent only when the configured minimum severity is Debug or lower; a
                        // higher minimum makes compareTo positive and skips the call.
                        logger.processLog(severity, tag, null, "SwiftlyAlert onTrailingIconClicked for 'ToastError'");
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // getNullable wraps the serializer so that a null value can be encoded and decoded
                // as well as a button-or-stepper state.
                return BuiltinSerializersKt.getNullable(SwiftlyButtonOrStepperViewState.Companion.serializer());
            case 3:
                {
                    Contact contact = Airship.getContact();
                    // Works on the contact rather than the channel, unlike the two channel-based
                    // suppliers; the returned editor's changes take effect only once the caller
                    // applies them.
                    return contact.editTagGroups();
                }
            default:
                // Any index outside 0 to 3 gets a serializer for a map whose keys and values are
                // both strings, with the map itself allowed to be null.
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
        }
    }
}
