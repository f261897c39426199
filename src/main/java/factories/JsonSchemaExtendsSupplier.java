/*
 * Returns a serializer chosen by kind: a list of JSON schema serializer (0), a polymorphic
 * serializer for Function1 values (1), or the link type serializer for every other kind.
 */
package factories;

import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState;
import com.caltano.platform.swiftlyservice.stores.model.JsonSchema;
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function1;
import com.caltano.platform.feature.routinglinktool.LinkType;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;

public final class JsonSchemaExtendsSupplier implements Function0 {
    public final int kind;

    public JsonSchemaExtendsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(JsonSchema.Companion.serializer());
            case 1:
                // A polymorphic serializer writes and reads values by their concrete subclass, so
                // each concrete Function1 type it meets must be registered with the serialization
                // module that is in use.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                return LinkType.Companion.serializer();
        }
    }
}
