/*
 * Supplies one of five serializers through Function0 by kind, each taken from a static accessor on
 * a configuration, content or view-state type. Instances differ only in kind.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.UseAsDefaultSso;
import com.caltano.platform.swiftlyservice.federatedcontent.model.SwiftlyFeaturedCardList;
import com.caltano.platform.swiftlyservice.loyalty.model.SwiftlyCategorization;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;

public final class FeaturedCategorySupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public FeaturedCategorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // This serializer is for the Google case of the SSO setting, not for the setting's
            // whole type.
            return UseAsDefaultSso.Google.createSerializer();
        }
        if (kind == 1) {
            return SwiftlyFeaturedCardList.cardsSerializer();
        }
        if (kind == 2) {
            return SwiftlyAdPlacementViewState.Single.layoutSerializer();
        }
        if (kind == 3) {
            return SwiftlyStepperViewState.heightSerializer();
        }
        // Fallback for kind 4 and any value not matched earlier.
        return SwiftlyCategorization.mappingStatusSerializer();
    }
}
