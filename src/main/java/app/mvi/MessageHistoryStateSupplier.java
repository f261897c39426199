/*
 * Picks by a constructor-fixed index: the load state companion serializer for 0, the editable list
 * view state's serializer for 1, the expired coupon content's style serializer for 2, and a fixed
 * error message string for any other index.
 */
package app.mvi;

import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.LoadState;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class MessageHistoryStateSupplier implements Function0<Object> {

    public final int kind;

    public MessageHistoryStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Same serializer that LoadStateSupplier returns for its index 0.
                return LoadState.Companion.serializer();
            case 1:
                return SwiftlyEditableListViewState.createSerializer();
            case 2:
                return SwiftlyVCouponCardViewState.Content.Expired.styleSerializer();
            default:
                return "failed to retrieve message history";
        }
    }
}
