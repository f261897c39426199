/*
 * Returns the JSON node serializer for kind 0. Every other kind, negative ones included, returns
 * the cashback history row delta text serializer.
 */
package factories;

import com.caltano.platform.swiftlyservice.stores.model.JsonNode;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;

import kotlin.jvm.functions.Function0;

public final class JsonNodeSupplier implements Function0 {
    public final int kind;

    public JsonNodeSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonNode.createSerializer();
            default:
                return SwiftlyCashbackHistoryRowViewState.deltaTextSerializer();
        }
    }
}
