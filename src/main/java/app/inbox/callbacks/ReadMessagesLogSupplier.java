/*
 * Returns one of four values selected by the integer given at construction: a failure message
 * about locally read messages, a failure message about restoring cached data, a button height
 * serializer, or an input type serializer.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight;
import com.caltano.platform.ui.componentCore.SwiftlyInputType;

public final class ReadMessagesLogSupplier implements Function0 {
    public final int variant;

    public ReadMessagesLogSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every value other than 0, 1 and 2 falls to the default.
        switch (this.variant) {
            case 0:
                return "Failed to get locally read messages!";
            case 1:
                return "Failed to restore data from cache";
            case 2:
                return SwiftlyButtonHeight.Companion.serializer();
            default:
                return SwiftlyInputType.Companion.serializer();
        }
    }
}
