/*
 * Returns one of six values by kind for a Kotlin Function0 caller. Four are serializers and one is
 * a singleton configuration value. Kind 1 queries the Airship SDK when invoke() runs, not at
 * construction.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.BottomSegmentStaticImage;
import com.caltano.platform.framework.config.UseAsDefaultSso;
import com.caltano.platform.swiftlyservice.federatedcontent.model.SwiftlyFeaturedCard;
import com.caltano.platform.swiftlyservice.loyalty.model.StoreExclusionStatus;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.urbanairship.Airship;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.federatedcontent.model.ImageHorizontalAlignment;
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class FeaturedSsoSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public FeaturedSsoSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return UseAsDefaultSso.Companion.serializer();
        }
        if (kind == 1) {
            // The contact object is fetched on each call, so its result reflects the Airship SDK's
            // state at that moment.
            return Airship.getContact();
        }
        if (kind == 2) {
            // Kind 2 returns a singleton configuration value, not a serializer.
            return BottomSegmentStaticImage.None.INSTANCE;
        }
        if (kind == 3) {
            return ImageHorizontalAlignment.Companion.serializer();
        }
        if (kind == 4) {
            // ListSerializer turns the ad view-state serializer into one for lists.
            return BuiltinSerializersKt.ListSerializer(SwiftlyAdViewState.Companion.serializer());
        }
        // Kind 5 and any unmatched kind fall through to this branch.
        return StoreExclusionStatus.Companion.serializer();
    }
}
