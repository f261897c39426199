/*
 * Returns one value chosen by the variant fixed at construction. Variants 0 and 1 give fixed log
 * message strings, 2 gives the result of Airship.getContact, and 3 and every other value give
 * view-state serializer factory results. Each call re-runs the chosen branch.
 */
package app.ui.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.SetAttributesAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ConfigValueSupplier implements Function0 {

    public final int variant;

    public ConfigValueSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants are not range-checked: 4, 10 or -1 all take the default branch.
        switch (this.variant) {
            case 0:
                return "Airship Embedded Views must be hosted by an Activity! Current Activity is null.";
            case 1:
                return "Unable to start MessageCenterActivity, the message-center module is not available";
            case 2:
                Set set = SetAttributesAction.c;
                return Airship.getContact();
            case 3:
                return SwiftlyBottomSheetViewState.functionSerializer();
            default:
                return SwiftlyTextInputViewState.ScanError.createSerializer();
        }
    }
}
