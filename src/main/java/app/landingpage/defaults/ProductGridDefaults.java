package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewProductGridItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies a serializer for a list of Strings when classId is 0, and a nullable
 * SwiftlyHeadlineViewState serializer for every other id.
 */
public final class ProductGridDefaults implements Function0 {
    /**
     * Fixed at construction; non-zero values all select the headline serializer.
     */
    public final int classId;

    public ProductGridDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            default:
                // The headline serializer is wrapped so that a null headline is accepted.
                return BuiltinSerializersKt.getNullable(SwiftlyHeadlineViewState.Companion.serializer());
        }
    }
}
