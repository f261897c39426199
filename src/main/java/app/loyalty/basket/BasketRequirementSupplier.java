/*
 * Supplies a kotlinx.serialization serializer for a list of strings. It is built by wrapping the
 * builtin String serializer, obtained through StringCompanionObject, in ListSerializer each time
 * invoke runs.
 */
package app.loyalty.basket;

import com.caltano.platform.swiftlyservice.loyalty.model.BasketRequirement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BasketRequirementSupplier implements Function0 {
    public BasketRequirementSupplier() {
    }

    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
