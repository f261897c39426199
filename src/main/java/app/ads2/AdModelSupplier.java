/*
 * Each invoke() returns one of two serializers, chosen by the integer given at construction: one
 * for an ads action type, or one for a nullable list of strings.
 */
package app.ads2;

import com.caltano.platform.swiftlyservice.ads.model.AdAction;
import com.caltano.platform.swiftlyservice.shoppinglist.model.OfferItemAttributeUpdateRequest;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.ads.model.AdActionType;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AdModelSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public AdModelSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only variant 0 returns the type serializer. Any other value, such as 1 or -1, builds the
        // string-list serializer. The getNullable wrapper lets a null list be encoded and decoded
        // as well as an empty one.
        switch (this.variant) {
            case 0:
                return AdActionType.Companion.serializer();
            default:
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
        }
    }
}
