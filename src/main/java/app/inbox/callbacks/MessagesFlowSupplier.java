/*
 * Gives back one of four values based on the selector fixed at construction: a failure message for
 * the messages flow, the Airship application, a button content serializer, or a nullable
 * autofill-type serializer.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.WalletAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MessagesFlowSupplier implements Function0 {
    public final int variant;

    public MessagesFlowSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "Failed to get messages flow!";
            case 1:
                // Reading WalletAction's static field makes that class initialize before
                // getApplication runs.
                Set set = WalletAction.f;
                return Airship.getApplication();
            case 2:
                return SwiftlyButtonContent.Companion.serializer();
            default:
                // The default covers every selector other than 0, 1 and 2.
                return BuiltinSerializersKt.getNullable(SwiftlyAutofillType.Companion.serializer());
        }
    }
}
