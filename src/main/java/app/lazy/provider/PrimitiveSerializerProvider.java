/*
 * Chooses a result by kind: the JSON primitive serializer for 0, Unit for 1, and a
 * top-bar-with-logo serializer for any other value. Callers must not assume that kind 1 yields a
 * serializer.
 */
package app.lazy.provider;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class PrimitiveSerializerProvider implements Function0 {
    public final int kind;

    public PrimitiveSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonPrimitiveSerializer.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return SwiftlyTopBarViewState.WithLogo.createSerializer();
        }
    }
}
