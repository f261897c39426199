/*
 * Supplies a serializer by kind. Kind 0 gives the SwiftlyHeadlineViewState serializer and any
 * other value gives the SemanticColor serializer; both come from the companion serializer()
 * functions.
 */
package app.viewstate;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class DealDetailsViewStateSupplier implements Function0 {
    /**
     * Only 0 selects the headline branch.
     */
    public final int kind;

    public DealDetailsViewStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyHeadlineViewState.Companion.serializer();
            default:
                return SemanticColor.Companion.serializer();
        }
    }
}
