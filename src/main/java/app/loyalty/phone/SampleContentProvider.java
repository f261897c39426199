/*
 * Maps the variant given at construction to one value. Variants 0 to 2 return serializers exposed
 * by PhoneValroVanViewState, ContentState.CashOutSuccess and
 * SwiftlyHeadlineViewState.WithFilterChip. Variant 3 returns the fixed text "Clearing message",
 * and any other variant returns the BottomSheetContentWrapper title headline serializer.
 */
package app.loyalty.phone;

import com.caltano.platform.feature.loyalty.common.bottomsheet.BottomSheetContentWrapper;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewState;

import kotlin.jvm.functions.Function0;

public final class SampleContentProvider implements Function0 {
    public final int variant;

    public SampleContentProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PhoneValroVanViewState.inContentAlertSerializer();
            case 1:
                return ContentState.CashOutSuccess.getOnFindMoreDealsButtonClickedSerializer();
            case 2:
                return SwiftlyHeadlineViewState.WithFilterChip.subHeadlineSerializer();
            case 3:
                return "Clearing message";
            // Covers 4 and above as well as negative variants.
            default:
                return BottomSheetContentWrapper.titleHeadlineSerializer();
        }
    }
}
