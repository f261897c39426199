/*
 * Returns one companion serializer per variant when invoked. Variant 0 is for the headline view
 * state and 1 for the share sheet view state. Any other value gets the image source serializer.
 */
package app.loyalty;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

public final class ShareSheetStateSupplier implements Function0 {
    public final int variant;

    public ShareSheetStateSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Values other than 0 and 1, including negatives, fall to the default branch.
        switch (this.variant) {
            case 0:
                return SwiftlyHeadlineViewState.Companion.serializer();
            case 1:
                return SwiftlyShareSheetViewState.Companion.serializer();
            default:
                return SwiftlyImageSource.Companion.serializer();
        }
    }
}
