/*
 * Maps a constructor-fixed index to one of three serializers: the display error's alert view state
 * serializer for 0, the divider orientation serializer for 1, and the clipping content's
 * button-action serializer for anything else.
 */
package app.mvi;

import com.caltano.platform.framework.mvi.CommonDisplayError;
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class DividerErrorSupplier implements Function0<Object> {

    public final int kind;

    public DividerErrorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommonDisplayError.Alert.alertViewStateSerializer();
            case 1:
                return SwiftlyDividerViewState.orientationSerializer();
            default:
                // Indexes below 0 or above 1 fall here too.
                return SwiftlyVCouponCardViewState.Content.Clipping.buttonActionSerializer();
        }
    }
}
