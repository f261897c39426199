package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdTelemetry;
import com.caltano.platform.swiftlyservice.productcatalog.model.Product;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdTelemetryDimension;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Supplies serializers by classId: 0 gives a list of AdTelemetryDimension, 1 gives the Content
 * state of SwiftlyHCouponCardViewState, 2 gives the PriceTemplate of a loaded
 * SwiftlyVProductCardViewState, and any other value gives a list of Strings.
 */
public final class AdTelemetryDefaults implements Function0 {
    /**
     * Any value above 2 or below 0 takes the String list branch.
     */
    public final int classId;

    public AdTelemetryDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(AdTelemetryDimension.Companion.serializer());
            case 1:
                // Uses the nested Content type's serializer, not the outer view state's.
                return SwiftlyHCouponCardViewState.Content.Companion.serializer();
            case 2:
                // Likewise targets the PriceTemplate type nested inside Loaded.
                return SwiftlyVProductCardViewState.Loaded.PriceTemplate.Companion.serializer();
            default:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}
