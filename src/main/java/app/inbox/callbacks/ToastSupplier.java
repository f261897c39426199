/*
 * Returns one of four values chosen by the selector: a failure message about marking messages
 * deleted, the Airship application, an icon orientation serializer, or an icon serializer.
 */
package app.inbox.callbacks;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation;
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.ToastAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ToastSupplier implements Function0 {
    public final int variant;

    public ToastSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "Failed to mark messages as deleted!";
            case 1:
                // Fetched from Airship on every call instead of being cached in this object.
                return Airship.getApplication();
            case 2:
                return SwiftlyIconOrientation.Companion.serializer();
            default:
                // Default branch, used by any selector other than 0, 1 and 2.
                return SemanticIcon.Companion.serializer();
        }
    }
}
