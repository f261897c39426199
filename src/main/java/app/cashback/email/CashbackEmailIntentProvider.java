/*
 * Picks a serializer by kind on each invoke. Kind 0 gives the cashback email intent serializer, 1
 * the first child serializer of store information, and 2 the second child serializer of the
 * section view state.
 */
package app.cashback.email;

import com.caltano.platform.swiftlyservice.consumer.model.StoreInformation;
import com.caltano.platform.swiftlyservice.loyalty.model.CreateFlyerRequest;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailIntent;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackEmailIntentProvider implements Function0 {
    public final int kind;

    public CashbackEmailIntentProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CashbackEmailIntent.cachedSerializer();
            case 1:
                return StoreInformation.firstChildSerializer();
            case 2:
                return SwiftlySectionViewState.secondChildSerializer();
            // Every other kind, such as 3 or -1, returns the flyer request images serializer.
            default:
                return CreateFlyerRequest.imagesSerializer();
        }
    }
}
