/*
 * Supplies one of four values chosen by a construction-time selector: an action registry entry
 * wrapping a new Message Center action, the Airship application, a button content serializer, or a
 * polymorphic Function0 serializer. Variants 0 and 3 create new objects on every call.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.ActionRegistry.Entry;
import com.urbanairship.actions.ShareAction;
import com.urbanairship.messagecenter.actions.MessageCenterAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import com.urbanairship.actions.ActionRegistry;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class MessageCenterActionSupplier implements Function0 {
    public final int variant;

    public MessageCenterActionSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The null means no predicate is supplied, and the trailing 6 is passed unchanged
                // to the Entry constructor.
                return new ActionRegistry.Entry(new MessageCenterAction(), null, 6);
            case 1:
                // Reading ShareAction's static field triggers its class initialization before the
                // application is fetched.
                Set set = ShareAction.b;
                return Airship.getApplication();
            case 2:
                return SwiftlyButtonContent.Companion.serializer();
            default:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
        }
    }
}
