/*
 * Returns a list of JSON schema serializer for kind 0. Every other kind, negative values included,
 * returns the semantic text serializer, so no kind makes invoke throw.
 */
package factories;

import com.caltano.platform.swiftlyservice.stores.model.JsonSchema;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class JsonSchemaNestedExtendsSupplier implements Function0 {
    public final int kind;

    public JsonSchemaNestedExtendsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(JsonSchema.Companion.serializer());
            default:
                return SemanticText.Companion.serializer();
        }
    }
}
