/*
 * Returns one of four values chosen by the integer given at construction: a failure message about
 * locally deleted messages, a subscription-list editor for the Airship channel, or one of two
 * serializers. Variant 1 is the only one that reads Airship state, and it reads it again on every
 * invoke.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.SubscriptionListAction;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.AirshipChannel$editSubscriptionLists$1;
import com.urbanairship.util.Clock;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class EditSubscriptionSupplier implements Function0 {
    public final int variant;

    public EditSubscriptionSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "Failed to get locally deleted messages!";
            case 1:
                // Reading this static field forces the action class to be initialized before
                // Airship.getChannel runs.
                Set set = SubscriptionListAction.c;
                AirshipChannel channel = Airship.getChannel();
                Clock clock = channel.k;
                // Each call builds a fresh editor from the channel instance and the Clock taken
                // from the channel's field.
                return new AirshipChannel$editSubscriptionLists$1(channel, clock);
            case 2:
                return SwiftlyIconOrientation.Companion.serializer();
            default:
                return BuiltinSerializersKt.getNullable(SemanticIcon.Companion.serializer());
        }
    }
}
