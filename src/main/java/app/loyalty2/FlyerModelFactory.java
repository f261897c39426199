/*
 * Returns one of three serializer() results picked by the classId fixed at construction: 0 gives
 * CashbackBalanceStatusViewState's, 1 gives the FooterAlignment.Start object's, and any other
 * value, negatives included, gives the default case's DTO companion serializer. Nothing is stored,
 * so each invoke calls serializer() again.
 */
package app.loyalty2;

import com.caltano.platform.swiftlyservice.loyalty.model.FlippFlyerDto;
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewState;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class FlyerModelFactory implements Function0 {
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CashbackBalanceStatusViewState.Companion.serializer();
            case 1:
                return SwiftlySectionViewState.FooterAlignment.Start.INSTANCE.serializer();
            default:
                return FlippFlyerDto.Companion.serializer();
        }
    }

    public FlyerModelFactory(int i) {
        this.classId = i;
    }
}
