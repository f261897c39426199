/*
 * Stateless Function0 switched on kind. Kind 0 returns a fixed inbox-refresh message, kind 1
 * builds a new Airship action registry entry around a rate-app action, and any other kind returns
 * the companion serializer of an input-type model.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry.Entry;
import com.urbanairship.actions.RateAppAction;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;
import com.urbanairship.actions.ActionRegistry;
import com.caltano.platform.ui.componentCore.SwiftlyInputType;

public final class InboxRefreshSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;

    public InboxRefreshSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Static read only; the value is not used.
                    int ignored = InboxJobHandler.f;
                    return "Refreshing inbox messages.";
                }
            case 1:
                // A new RateAppAction and a new entry are created on every invoke, so callers
                // never share one instance through this supplier.
                return new ActionRegistry.Entry(new RateAppAction(), null, 6);
            default:
                return SwiftlyInputType.Companion.serializer();
        }
    }
}
