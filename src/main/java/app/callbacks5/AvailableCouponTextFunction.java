package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class AvailableCouponTextFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Only a String or null is accepted; other types throw ClassCastException.
        return SwiftlyHCouponCardViewState.Content.Available.tapActionFallback((String) obj);
    }
}
