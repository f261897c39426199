/*
 * Stateless Function0 whose kind picks one of three results: a fixed message about a failed
 * message-existence check, the companion serializer of a button-width type, or, for any other
 * kind, a nullable wrapper around the icon serializer.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class InboxExistenceFailureSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;

    public InboxExistenceFailureSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Unknown kinds, including negative ones, fall through to the default branch.
        switch (this.kind) {
            case 0:
                return "Failed to check if message exists!";
            case 1:
                return SwiftlyButtonWidth.Companion.serializer();
            default:
                return BuiltinSerializersKt.getNullable(SemanticIcon.Companion.serializer());
        }
    }
}
