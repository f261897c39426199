/*
 * Zero-argument supplier with two branches. sourceType 0 gives the OfferType serializer, and every
 * other value gives a serializer for lists of swipe actions.
 */
package app.offers.lambdas;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState;
import com.caltano.platform.domain.loyalty.models.OfferType;
import com.caltano.platform.domain.loyalty.models.OfferData;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.jvm.functions.Function0;

public final class OfferAndOldListProvider implements Function0 {
    public final int sourceType;

    public OfferAndOldListProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceType) {
            case 0:
                return OfferType.Companion.serializer();
            default:
                // Any nonzero sourceType reaches this branch and gets a list serializer wrapping
                // the swipe action serializer.
                return BuiltinSerializersKt.ListSerializer(SwiftlySwipeActionViewState.Companion.serializer());
        }
    }
}
