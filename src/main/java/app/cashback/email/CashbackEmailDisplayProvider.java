/*
 * Zero-argument supplier that returns a serializer picked by its constructor-given kind. Kind 0
 * gives the cashback email view state's second child serializer and 1 gives store information's
 * second child serializer. Kind 2 gives the section view state's fourth child serializer, and any
 * other kind gives the challenge status serializer.
 */
package app.cashback.email;

import com.caltano.platform.swiftlyservice.consumer.model.StoreInformation;
import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallenge;
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackEmailDisplayProvider implements Function0 {
    public final int kind;

    public CashbackEmailDisplayProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CashbackEmailViewState.secondChildSerializer();
            case 1:
                return StoreInformation.secondChildSerializer();
            case 2:
                return SwiftlySectionViewState.fourthChildSerializer();
            default:
                return DisplayChallenge.challengeStatusSerializer();
        }
    }
}
