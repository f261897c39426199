/*
 * Returns, by a constructor-fixed index, the initialized load state's serializer for 0, the cart's
 * child serializers for 1, and the expired coupon content's button-action serializer for any other
 * index.
 */
package app.mvi;

import com.caltano.platform.framework.mvi.LoadState;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class LoadInitializedSupplier implements Function0<Object> {

    public final int kind;

    public LoadInitializedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LoadState.Initialized.INSTANCE.serializer();
            case 1:
                return SwiftlyEditableListViewState.Cart.createChildSerializers();
            default:
                // Reached by every index other than 0 and 1, negatives included.
                return SwiftlyVCouponCardViewState.Content.Expired.buttonActionSerializer();
        }
    }
}
