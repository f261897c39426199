package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.OfferListSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyHPreviewCardViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Returns a list-of-String serializer for classId 0, and otherwise a list serializer of
 * SwiftlyHPreviewCardViewState.
 */
public final class OfferListDefaults implements Function0 {
    /**
     * Only 0 is matched; every other value gives the preview card list.
     */
    public final int classId;

    public OfferListDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            default:
                // Each element uses the SwiftlyHPreviewCardViewState serializer, and the list
                // itself is not nullable.
                return BuiltinSerializersKt.ListSerializer(SwiftlyHPreviewCardViewState.Companion.serializer());
        }
    }
}
