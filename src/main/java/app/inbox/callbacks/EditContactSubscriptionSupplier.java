/*
 * Returns one of four values picked by a construction-time integer: a failure message for getting
 * a message, a subscription-list editor for the Airship contact, or one of two serializers. Only
 * variant 1 reads Airship state, and it does so again on every call.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.SubscriptionListAction;
import com.urbanairship.contacts.Contact;
import com.urbanairship.contacts.Contact$editSubscriptionLists$1;
import com.urbanairship.util.Clock;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyInputType;

public final class EditContactSubscriptionSupplier implements Function0 {
    public final int variant;

    public EditContactSubscriptionSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "Failed to get message!";
            case 1:
                // Reading this static field makes the JVM initialize the action class, if it has
                // not been already, before the contact is fetched.
                Set set = SubscriptionListAction.c;
                Contact contact = Airship.getContact();
                Clock clock = contact.h;
                // A new editor is built on every call from the current contact and the Clock read
                // from that contact's field.
                return new Contact$editSubscriptionLists$1(contact, clock);
            case 2:
                return SemanticIcon.Companion.serializer();
            default:
                return SwiftlyInputType.Companion.serializer();
        }
    }
}
