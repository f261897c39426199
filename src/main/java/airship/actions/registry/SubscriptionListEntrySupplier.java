/*
 * Returns either a subscription-list action registry entry with a null predicate or an input-type
 * serializer, depending on the index stored at construction.
 */
package airship.actions.registry;

import com.caltano.platform.ui.componentCore.SwiftlyInputType;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.SubscriptionListAction;

import kotlin.jvm.functions.Function0;

public final class SubscriptionListEntrySupplier implements Function0 {

    public final int caseIndex;

    public SubscriptionListEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only index 0 yields the entry. Any other value, such as 1 or -3, gets the serializer.
        switch (this.caseIndex) {
            case 0:
                return new ActionRegistry.Entry(new SubscriptionListAction(), null, 6);
            default:
                return SwiftlyInputType.Companion.serializer();
        }
    }
}
