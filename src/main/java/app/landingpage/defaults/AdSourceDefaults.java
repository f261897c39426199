package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource;
import com.caltano.platform.swiftlyservice.productcatalog.model.Product;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Supplies serializers by classId: 0 gives AdSource, 1 gives SwiftlyHCouponCardViewState, 2 gives
 * a polymorphic serializer for Function1, and any other value gives a List serializer of Strings.
 */
public final class AdSourceDefaults implements Function0 {
    /**
     * Selects the branch in invoke; 3 and every out-of-range value, negatives included, reach the
     * String list case.
     */
    public final int classId;

    public AdSourceDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdSource.Companion.serializer();
            case 1:
                return SwiftlyHCouponCardViewState.Companion.serializer();
            case 2:
                // The polymorphic serializer resolves concrete Function1 subclasses at runtime
                // through the serializers module in use.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                // The String element serializer is obtained from the String companion through
                // BuiltinSerializersKt.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}
