/*
 * Returns one of three serializer() results picked by the classId fixed at construction: 0 gives
 * the DidClickCashbackStatus object's, 1 gives the FooterAlignment.Center object's, and any other
 * value, negatives included, gives ErrorResponse's. Nothing is stored, so each invoke calls
 * serializer() again.
 */
package app.loyalty2;

import com.caltano.platform.swiftlyservice.loyalty.model.ErrorResponse;
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class ErrorModelFactory implements Function0 {
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CashbackBalanceStatusExternalEvent.DidClickCashbackStatus.INSTANCE.serializer();
            case 1:
                return SwiftlySectionViewState.FooterAlignment.Center.INSTANCE.serializer();
            default:
                return ErrorResponse.Companion.serializer();
        }
    }

    public ErrorModelFactory(int i) {
        this.classId = i;
    }
}
