/*
 * Supplies one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * chosen by the int held since construction.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.Account409ValidationResponse;
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse;
import com.caltano.platform.ui.componentCore.SegmentStyle;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferActiveDisplay;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class ValidationResponseSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public ValidationResponseSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector except 0 and 1, such as 2 or 11, reaches the default.
        switch (this.i) {
            case 0:
                // The String serializer from the StringCompanionObject overload is wrapped in a
                // set, giving a serializer for Set<String>, which holds each distinct string once.
                return BuiltinSerializersKt.SetSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                return SegmentStyle.Companion.serializer();
            default:
                // The BonusOfferActiveDisplay element serializer is wrapped so a list of those
                // values is handled as one value.
                return BuiltinSerializersKt.ListSerializer(BonusOfferActiveDisplay.Companion.serializer());
        }
    }
}
