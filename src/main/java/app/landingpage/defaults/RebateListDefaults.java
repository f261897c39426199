package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewRebateListItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListLayoutStyle;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies serializers by classId: 0 gives a list of Strings, 1 gives SwiftlyImageSource, and any
 * other value gives SwiftlyVerticalListLayoutStyle.
 */
public final class RebateListDefaults implements Function0 {
    /**
     * Values other than 0 and 1, including negatives, fall to the layout style branch.
     */
    public final int classId;

    public RebateListDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                // Returns the image source serializer without nullable wrapping, so a null image
                // source is not accepted.
                return SwiftlyImageSource.Companion.serializer();
            default:
                return SwiftlyVerticalListLayoutStyle.Companion.serializer();
        }
    }
}
