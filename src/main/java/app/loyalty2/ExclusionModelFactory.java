/*
 * Returns one of three serializer() results picked by the classId fixed at construction: 0 gives
 * the DidClickCashbackStatusV2 object's, 1 gives the FooterAlignment.End object's, and any other
 * value, negatives included, gives ExclusionStatus's. Nothing is stored, so each invoke calls
 * serializer() again.
 */
package app.loyalty2;

import com.caltano.platform.swiftlyservice.loyalty.model.ExclusionStatus;
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class ExclusionModelFactory implements Function0 {
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CashbackBalanceStatusExternalEvent.DidClickCashbackStatusV2.INSTANCE.serializer();
            case 1:
                return SwiftlySectionViewState.FooterAlignment.End.INSTANCE.serializer();
            default:
                return ExclusionStatus.Companion.serializer();
        }
    }

    public ExclusionModelFactory(int i) {
        this.classId = i;
    }
}
