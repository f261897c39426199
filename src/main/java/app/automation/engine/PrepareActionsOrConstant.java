/*
 * Returns a value chosen only by kind on invoke(): two fixed strings for kinds 0 and 1, and
 * serializers from library types for the other kinds.
 */
package app.automation.engine;

import com.caltano.platform.swiftlyservice.search.model.FacetResult;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function0;

public final class PrepareActionsOrConstant implements Function0 {
    // Selects which case invoke() runs.
    public final int kind;

    public PrepareActionsOrConstant(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 2 asks SwiftlyImageSource.Semantic for a serializer, and every value above 2 or
        // below 0 falls to the facet type serializer.
        switch (this.kind) {
            case 0:
                return "Failed to prepare actions";
            case 1:
                return "Processing constraints";
            case 2:
                // The call is repeated on every invoke(), so whether the same object comes back
                // depends on that method.
                return SwiftlyImageSource.Semantic.createSerializer();
            default:
                return FacetResult.facetTypeSerializer();
        }
    }
}
