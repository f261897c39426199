/*
 * Returns a kotlinx serialization serializer for a map from String keys to lists of String values.
 * It holds no state, so every call builds the same structure.
 */
package app.functions2;

import com.caltano.platform.net.client.recordreplay.RecordedResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RecordedResponseThunk implements Function0 {
    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
    }
}
