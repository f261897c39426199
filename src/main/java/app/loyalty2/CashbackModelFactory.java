/*
 * Returns one of three serializer() results picked by the classId fixed at construction: 0 gives
 * CashbackBalanceStatusExternalEvent's, 1 gives FooterAlignment's, and any other value, negatives
 * included, gives DisplayChallengePrize's. Nothing is stored, so each invoke calls serializer()
 * again.
 */
package app.loyalty2;

import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallengePrize;
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackModelFactory implements Function0 {
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CashbackBalanceStatusExternalEvent.Companion.serializer();
            case 1:
                return SwiftlySectionViewState.FooterAlignment.Companion.serializer();
            default:
                return DisplayChallengePrize.Companion.serializer();
        }
    }

    public CashbackModelFactory(int i) {
        this.classId = i;
    }
}
