package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewRoundedImageAdDTO;
import com.caltano.platform.swiftlyservice.productcatalog.model.Product;
import com.caltano.platform.ui.componentCore.SwiftlyHActionCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies serializers by classId: 0 gives a nullable list of Strings, 1 gives SwiftlyImageSource,
 * 2 gives a nullable SemanticText, and any other value gives a non-null list of Strings.
 */
public final class RoundedAdDefaults implements Function0 {
    /**
     * Values above 2 or below 0 all reach the non-null String list branch.
     */
    public final int classId;

    public RoundedAdDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Case 0 and the default build the same String list serializer, but only case 0
                // wraps it with getNullable, so only case 0 accepts a null list.
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
            case 1:
                return SwiftlyImageSource.Companion.serializer();
            case 2:
                return BuiltinSerializersKt.getNullable(SemanticText.Companion.serializer());
            default:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}
