/*
 * Returns, per a constructor-fixed index, the failed load state's serializer, the cart's object
 * serializer, the expired coupon content's tap-action serializer, or, for every other index, a
 * fixed message string.
 */
package app.mvi;

import com.caltano.platform.framework.mvi.LoadState;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class LoadFailedSupplier implements Function0<Object> {

    public final int kind;

    public LoadFailedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LoadState.Failed.INSTANCE.serializer();
            case 1:
                return SwiftlyEditableListViewState.Cart.createObjectSerializer();
            case 2:
                return SwiftlyVCouponCardViewState.Content.Expired.tapActionSerializer();
            default:
                // Indexes outside 0 to 2 get this String, not a serializer.
                return "Dismissed already called!";
        }
    }
}
