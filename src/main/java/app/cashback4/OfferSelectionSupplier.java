/*
 * Supplies one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * chosen by the int fixed at construction.
 */
package app.cashback4;

import com.caltano.platform.swiftlyservice.loyalty.model.DaldaVanResponse;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;
import com.caltano.platform.ui.componentCore.CornerRadiusStyle;
import com.caltano.platform.swiftlyservice.loyalty.model.RewardDto;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class OfferSelectionSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public OfferSelectionSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; every other selector, for example 2 or -1, returns
        // the list serializer below.
        switch (this.i) {
            case 0:
                return SwiftlyVerticalListViewState.Companion.serializer();
            case 1:
                return CornerRadiusStyle.Companion.serializer();
            default:
                // ListSerializer wraps the RewardDto element serializer, so this handles a whole
                // list of RewardDto values rather than a single one.
                return BuiltinSerializersKt.ListSerializer(RewardDto.Companion.serializer());
        }
    }
}
