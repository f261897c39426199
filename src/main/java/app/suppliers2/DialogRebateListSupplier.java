/*
 * Returns one of five serializers for a Function0 caller, selected by the kind given at
 * construction. The accessors are static calls on nested or sealed types, and no results are kept
 * between calls.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryCompletedChallenge;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode;
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetExternalEvent;

import kotlin.jvm.functions.Function0;

public final class DialogRebateListSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public DialogRebateListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return AnonymousDialogButtonOptions.SignUpOnly.createSerializer();
        }
        if (kind == 1) {
            // This serializer covers the whole sealed display-mode hierarchy, not just one case of
            // it.
            return RebatesListDataDisplayMode.createSealedSerializer();
        }
        if (kind == 2) {
            return RebatesWidgetExternalEvent.DidClickViewAllRebates.createObjectSerializer();
        }
        if (kind == 3) {
            return SwiftlyShareSheetViewState.SharedImage.messageSerializer();
        }
        // Kind 4 and any unmatched kind reach this default branch.
        return PointsHistoryCompletedChallenge.flagSerializer();
    }
}
