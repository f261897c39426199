/*
 * Selects one of six values by kind for a Kotlin Function0 caller. Five come from static
 * serializer accessors and one is a string constant. Nothing is cached, so each call repeats the
 * accessor lookup.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.Deeplink;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewState;

import kotlin.jvm.functions.Function0;

public final class DeeplinkSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public DeeplinkSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return Deeplink.createPathArgumentsSerializer();
        }
        if (kind == 1) {
            return RebatesListViewState.horizontalListSerializer();
        }
        if (kind == 2) {
            // Kind 2 yields a plain String rather than a serializer.
            return "Product/RootCategoryId";
        }
        if (kind == 3) {
            return SwiftlyAdPlacementViewState.MultipleBanner.placementSerializer();
        }
        if (kind == 4) {
            return SwiftlyShareSheetViewState.SharedText.textSerializer();
        }
        // Fallback for kind 5 and any value not matched above.
        return RebateActiveDisplay.decoratorSerializer();
    }
}
