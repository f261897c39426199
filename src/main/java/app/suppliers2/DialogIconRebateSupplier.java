/*
 * Chooses among six serializer lookups by kind and returns the result through Function0. Every
 * branch calls a static accessor on the named type, so the returned serializer depends only on
 * kind and never on other state.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments;
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class DialogIconRebateSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public DialogIconRebateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return AnonymousDialogButtonOptions.SignUpAndSignInTogetherWithIcon.createSerializer();
        }
        if (kind == 1) {
            // Kind 1 comes from the StoreID case of the rebate list arguments, not from the
            // arguments type as a whole.
            return RebatesListArguments.StoreID.screenAttributesSerializer();
        }
        if (kind == 2) {
            return RebatesWidgetExternalEvent.DidClickCashbackBalanceStatusV2.createObjectSerializer();
        }
        if (kind == 3) {
            // This sizing serializer comes from the MultipleBanner case of the ad placement state.
            return SwiftlyAdPlacementViewState.MultipleBanner.sizeSerializer();
        }
        if (kind == 4) {
            return SwiftlyShareSheetViewState.SharedImage.titleSerializer();
        }
        // Fallback for kind 5 and any out-of-range kind, negative values included.
        return PointsHistoryActivityType.createSerializer();
    }
}
