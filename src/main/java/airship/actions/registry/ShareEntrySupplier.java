/*
 * Returns, by the construction-time index, either a share action registry entry with no predicate
 * or a serializer for corner radius styles or the input type. Callers cast the Object according to
 * the index they chose.
 */
package airship.actions.registry;

import com.caltano.platform.ui.componentCore.CornerRadiusStyle;
import com.caltano.platform.ui.componentCore.SwiftlyInputType;

import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ShareAction;

import kotlin.jvm.functions.Function0;

public final class ShareEntrySupplier implements Function0 {

    public final int caseIndex;

    public ShareEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched. Any other index, for example 2 or -1, yields the input-type
        // serializer.
        switch (this.caseIndex) {
            case 0:
                return new ActionRegistry.Entry(new ShareAction(null), null, 6);
            case 1:
                return CornerRadiusStyle.Companion.serializer();
            default:
                return SwiftlyInputType.Companion.serializer();
        }
    }
}
