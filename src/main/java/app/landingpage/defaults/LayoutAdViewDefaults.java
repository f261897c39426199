package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewLayoutAdDTO;
import com.caltano.platform.swiftlyservice.productcatalog.model.Product;
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LayoutAdRow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Supplies serializers by classId: 0 gives a list of LayoutAdRow, 1 gives a nullable polymorphic
 * Function1 serializer, 2 gives the PriceTemplate nested in the loaded
 * SwiftlyVProductCardViewState, and any other value gives a list of Strings.
 */
public final class LayoutAdViewDefaults implements Function0 {
    /**
     * Only 0, 1 and 2 have their own branches; everything else reaches the String list.
     */
    public final int classId;

    public LayoutAdViewDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(LayoutAdRow.Companion.serializer());
            case 1:
                // getNullable wraps the polymorphic serializer, so this branch accepts null where
                // the plain polymorphic form does not.
                return BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class)));
            case 2:
                return SwiftlyVProductCardViewState.Loaded.PriceTemplate.Companion.serializer();
            default:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}
