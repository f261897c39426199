package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewProductListItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListLayoutStyle;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies a list-of-String serializer for classId 0 and the SwiftlyVerticalListLayoutStyle
 * serializer for every other value.
 */
public final class ProductListDefaults implements Function0 {
    /**
     * Read on each invoke; any id other than 0 gives the layout style serializer.
     */
    public final int classId;

    public ProductListDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            default:
                // Not wrapped in getNullable, so a null layout style is not accepted.
                return SwiftlyVerticalListLayoutStyle.Companion.serializer();
        }
    }
}
