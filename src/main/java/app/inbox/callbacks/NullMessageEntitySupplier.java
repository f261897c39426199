/*
 * Stateless Function0 with four bodies chosen by kind: a fixed null-message-entity message,
 * Airship's permissions manager, a list serializer for tinted text rows, and, for any other kind,
 * an input-type serializer.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.EnableFeatureAction;
import com.urbanairship.messagecenter.InboxJobHandler;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyInputType;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class NullMessageEntitySupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;

    public NullMessageEntitySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Static read only; the value is not used.
                    int ignored = InboxJobHandler.f;
                    return "InboxJobHandler - Message Entity is null";
                }
            case 1:
                {
                    // Static read only; the value is not used.
                    Set ignoredFeatures = EnableFeatureAction.d;
                    // The manager comes from Airship's static accessor, not from anything this
                    // object holds.
                    return Airship.getPermissionsManager();
                }
            case 2:
                // ListSerializer wraps the row element serializer, so a whole list of tinted text
                // entries is encoded or decoded in one call.
                return BuiltinSerializersKt.ListSerializer(SwiftlyRowViewState.TintedTexts.Companion.serializer());
            default:
                return SwiftlyInputType.Companion.serializer();
        }
    }
}
