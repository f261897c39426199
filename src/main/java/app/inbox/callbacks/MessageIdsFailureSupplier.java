/*
 * Stateless Function0 returning, by kind, a fixed message about failing to get message IDs, the
 * companion serializer of an image view state, or, for any other kind, the companion serializer of
 * an input type.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyInputType;

public final class MessageIdsFailureSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;

    public MessageIdsFailureSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Results are plain Object, so callers must cast them to match the kind they chose.
        switch (this.kind) {
            case 0:
                return "Failed to get message IDs!";
            case 1:
                return SwiftlyImageViewState.Companion.serializer();
            default:
                return SwiftlyInputType.Companion.serializer();
        }
    }
}
