/*
 * Returns one of five kotlinx serializers, chosen by kind, to a Function0 caller. Singleton
 * objects expose serializer() through INSTANCE, while class types are reached through their
 * Companion. The call shape depends on which kind of declaration each type is.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityEntryDetailReward;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments;
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetExternalEvent;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.loyalty.model.ExclusionStatus;
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode;

public final class DialogAndRebateValueSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public DialogAndRebateValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // For a Kotlin object, serializer() is reached through its INSTANCE field because it
            // has no companion.
            return AnonymousDialogButtonOptions.SignUpAndSignInTogether.INSTANCE.serializer();
        }
        if (kind == 1) {
            return RebatesListDataFetchMode.Companion.serializer();
        }
        if (kind == 2) {
            return RebatesWidgetExternalEvent.DidClickCashbackBalanceStatus.INSTANCE.serializer();
        }
        if (kind == 3) {
            // This branch returns the serializer for the share-sheet state as a whole, not for one
            // of its nested cases.
            return SwiftlyShareSheetViewState.Companion.serializer();
        }
        // Kind 4 and any unmatched value fall through to this default.
        return ExclusionStatus.Companion.serializer();
    }
}
