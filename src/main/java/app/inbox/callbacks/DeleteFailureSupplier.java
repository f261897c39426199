/*
 * Supplies one of four fixed values on demand, chosen by an integer given at construction: two
 * failure messages, about deleting messages and clearing expired cache items, or one of two
 * serializers. Because invoke returns a plain Object, the caller must cast it to the type that
 * matches the variant.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DeleteFailureSupplier implements Function0 {
    /**
     * Final and set once, so an instance always returns the same kind of value; any value other
     * than 0, 1 and 2 goes to the default branch.
     */
    public final int variant;

    public DeleteFailureSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "Failed to delete messages!";
            case 1:
                return "Failed to clear expired cache items";
            case 2:
                return SwiftlyButtonWidth.Companion.serializer();
            default:
                return BuiltinSerializersKt.getNullable(SemanticIcon.Companion.serializer());
        }
    }
}
