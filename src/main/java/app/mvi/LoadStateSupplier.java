/*
 * Selects by a constructor-fixed index among three serializers: the load state's companion
 * serializer for 0, the cart's sealed serializer for 1, and the expired coupon content's
 * image-source serializer otherwise.
 */
package app.mvi;

import com.caltano.platform.framework.mvi.LoadState;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class LoadStateSupplier implements Function0<Object> {

    public final int kind;

    public LoadStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LoadState.Companion.serializer();
            case 1:
                return SwiftlyEditableListViewState.Cart.createSealedSerializer();
            default:
                // Any index other than 0 or 1 falls through to this serializer.
                return SwiftlyVCouponCardViewState.Content.Expired.imageSourceSerializer();
        }
    }
}
