/*
 * Zero-argument supplier chosen by sourceType. 0 gives the OfferType enum serializer, and 1 gives
 * the serializer for the old shopping list's second field. Any other value gives a constant
 * message about ignoring a push for another channel.
 */
package app.offers.lambdas;

import com.caltano.platform.domain.loyalty.models.OfferType;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.urbanairship.push.IncomingPushRunnable;

import kotlin.jvm.functions.Function0;

public final class OfferTypeAndChannelMessageProvider implements Function0 {
    public final int sourceType;

    public OfferTypeAndChannelMessageProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceType) {
            case 0:
                return OfferType.enumSerializer();
            case 1:
                return SwiftlyEditableListViewState.OldShoppingList.secondFieldSerializer();
            default:
                {
                    // The value is read but not used
                    int ignored = IncomingPushRunnable.l;
                    // The returned string is constant and does not include the channel ID.
                    return "Received push message for another channel ID, ignoring.";
                }
        }
    }
}
