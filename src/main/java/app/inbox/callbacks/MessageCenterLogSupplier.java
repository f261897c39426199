/*
 * Returns one of four values picked by the selector: a message that Message Center can't be shown
 * because its privacy feature is off, the Airship channel, a polymorphic Function0 serializer, or
 * a nullable icon serializer. The caller casts the result to fit the variant it built.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.SetAttributesAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class MessageCenterLogSupplier implements Function0 {
    public final int variant;

    public MessageCenterLogSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "Unable to show Message Center. FEATURE_MESSAGE_CENTER is not enabled in PrivacyManager.";
            case 1:
                // Reading this static field forces SetAttributesAction to be initialized before
                // Airship.getChannel is called.
                Set set = SetAttributesAction.c;
                return Airship.getChannel();
            case 2:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
            default:
                // Every selector value other than 0, 1 and 2 reaches this branch, negatives
                // included.
                return BuiltinSerializersKt.getNullable(SemanticIcon.Companion.serializer());
        }
    }
}
