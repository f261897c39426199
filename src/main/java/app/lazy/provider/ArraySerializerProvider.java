/*
 * Supplies a value by kind. Kind 0 returns the shared JSON array serializer instance. Every other
 * kind, negatives included, returns Unit instead of a serializer.
 */
package app.lazy.provider;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArraySerializer;

public final class ArraySerializerProvider implements Function0 {
    public final int kind;

    public ArraySerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonArraySerializer.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
