/*
 * Returns a serializer chosen by kind: a list of JSON schema serializer (0), the cashback history
 * row style serializer (1), or the tile size serializer for every other kind. A list serializer
 * wraps the element serializer, so the elements are handled by the JSON schema serializer. No kind
 * makes invoke throw.
 */
package factories;

import com.caltano.platform.swiftlyservice.stores.model.JsonSchema;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTileSize;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class JsonSchemaDisallowSupplier implements Function0 {
    public final int kind;

    public JsonSchemaDisallowSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(JsonSchema.Companion.serializer());
            case 1:
                return SwiftlyCashbackHistoryRowStyle.Companion.serializer();
            default:
                return SwiftlyTileSize.Companion.serializer();
        }
    }
}
