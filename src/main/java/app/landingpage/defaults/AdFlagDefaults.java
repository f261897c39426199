/*
 * Supplies kotlinx.serialization serializers chosen by classId: 0 gives a nullable AdSource
 * serializer, and every other value gives a nullable SemanticIcon serializer.
 */
package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSLPItemWithAdDTOAd;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AdFlagDefaults implements Function0 {
    /**
     * Read on each invoke; any value other than 0, negatives included, takes the default branch,
     * so no value is rejected.
     */
    public final int classId;

    public AdFlagDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.getNullable(AdSource.Companion.serializer());
            default:
                return BuiltinSerializersKt.getNullable(SemanticIcon.Companion.serializer());
        }
    }
}
