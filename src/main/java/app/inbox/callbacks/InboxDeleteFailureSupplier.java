/*
 * Merges four argument-free suppliers into one Function0 selected by kind, none of which holds any
 * state. They return a fixed message about a failed deleted-message sync, an Airship action
 * registry entry wrapping a toast action, or one of two kotlinx.serialization serializers for UI
 * model types, the last one null-tolerant.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry.Entry;
import com.urbanairship.actions.ToastAction;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;
import com.urbanairship.actions.ActionRegistry;
import com.caltano.platform.resources.images.SemanticIcon;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class InboxDeleteFailureSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;

    public InboxDeleteFailureSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Static read only; the value is not used.
                    int ignored = InboxJobHandler.f;
                    return "Deleted message state synchronize failed.";
                }
            case 1:
                // Each invoke builds a new toast action and a new entry, and passes null as the
                // entry's second argument.
                return new ActionRegistry.Entry(new ToastAction(null), null, 6);
            case 2:
                return SwiftlyBalanceCoreStyle.Companion.serializer();
            default:
                // getNullable lets the icon serializer encode and decode null as well as icon
                // values.
                return BuiltinSerializersKt.getNullable(SemanticIcon.Companion.serializer());
        }
    }
}
