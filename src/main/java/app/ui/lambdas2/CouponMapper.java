package app.ui.lambdas2;

import androidx.compose.ui.text.TextLayoutResult;

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource;
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Function1 that switches on kind. Kind 0, which the data-source constructor also sets, maps a
 * BonusOffersResponse through DefaultRebatesRemoteDataSource. Kind 1 takes a TextLayoutResult and
 * returns Unit, and any other kind casts the input to String and returns Unit.
 */
public final class CouponMapper implements Function1 {
    public final int kind;

    /**
     * Any int is accepted. Values other than 0 and 1, such as 7, fall through to the String
     * branch.
     */
    public CouponMapper(int i) {
        this.kind = i;
    }

    public CouponMapper(DefaultRebatesRemoteDataSource source) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DefaultRebatesRemoteDataSource.mapBonusOffersResponse((BonusOffersResponse) obj);
            case 1:
                {
                    // The cast throws ClassCastException when the input is not a TextLayoutResult.
                    TextLayoutResult it = (TextLayoutResult) obj;
                    return Unit.INSTANCE;
                }
            default:
                Object[] checked = {(String) obj};
                return Unit.INSTANCE;
        }
    }
}
