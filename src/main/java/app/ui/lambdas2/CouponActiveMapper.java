/*
 * A Function1 whose behaviour is fixed by its constructor. The data-source constructor, which does
 * not keep the source, maps a BonusOfferActiveDisplay through DefaultRebatesRemoteDataSource. The
 * no-argument constructor casts its input to String and returns Unit.
 */
package app.ui.lambdas2;

import kotlin.Unit;
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource;
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferActiveDisplay;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class CouponActiveMapper implements Function1 {
    public final int kind;

    public CouponActiveMapper() {
        this.kind = 1;
    }

    public CouponActiveMapper(DefaultRebatesRemoteDataSource source) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // kind 0 comes only from the data-source constructor, and the input must be a
                // BonusOfferActiveDisplay.
                return DefaultRebatesRemoteDataSource.mapBonusOfferActiveDisplay((BonusOfferActiveDisplay) obj);
            default:
                Object[] checked = {(String) obj};
                return Unit.INSTANCE;
        }
    }
}
