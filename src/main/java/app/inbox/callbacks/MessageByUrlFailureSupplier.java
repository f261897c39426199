/*
 * Stateless Function0. Kind 0 gives a fixed message about failing to fetch a message by URL, and
 * every other kind gives the companion serializer of a semantic text type.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;

public final class MessageByUrlFailureSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;

    public MessageByUrlFailureSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to get message by url!";
            default:
                return SemanticText.Companion.serializer();
        }
    }
}
