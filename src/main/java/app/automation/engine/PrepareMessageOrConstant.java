/*
 * Returns a value chosen only by kind on invoke(): fixed strings for kinds 0 and 1, and companion
 * serializers of library types for the other kinds.
 */
package app.automation.engine;

import com.caltano.platform.swiftlyservice.search.model.FacetType;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function0;

public final class PrepareMessageOrConstant implements Function0 {
    // Selects which case invoke() runs.
    public final int kind;

    public PrepareMessageOrConstant(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 2 gives the image view state serializer, and every other unlisted value, negative
        // ones included, gives the facet type serializer.
        switch (this.kind) {
            case 0:
                return "Failed to prepare message";
            case 1:
                return "Processing automations";
            case 2:
                return SwiftlyImageViewState.Companion.serializer();
            default:
                return FacetType.Companion.serializer();
        }
    }
}
