/*
 * Returns one of five serializer objects through Kotlin's no-argument Function0 contract, chosen
 * by the kind passed to the constructor. Each invoke() reads kind again and calls a static
 * accessor, and kind is the only state the supplier holds.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.AuthenticationConfiguration;
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode;

import kotlin.jvm.functions.Function0;

/**
 * The same instance gives the same branch on every call because kind is final.
 */
public final class AuthRebatesSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public AuthRebatesSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return AuthenticationConfiguration.authenticationModeSerializer();
        }
        if (kind == 1) {
            return RebatesListDataDisplayMode.Grid.gridSerializer();
        }
        if (kind == 2) {
            return SwiftlyAdPlacementViewState.MultipleBanner.bannerListSerializer();
        }
        if (kind == 3) {
            return SwiftlyShareSheetViewState.SharedImage.imageSerializer();
        }
        // Kind 4 and any unmatched value, negative or large, land here, so an unknown kind is
        // never rejected.
        return PointsHistoryResponse.historySerializer();
    }
}
