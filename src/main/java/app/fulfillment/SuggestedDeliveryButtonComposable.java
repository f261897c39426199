/*
 * Draws SuggestedDeliveryAddressButton again with a stored button view state and flags, and
 * returns the callee's result rather than Unit.
 */
package app.fulfillment;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.screen.SuggestedDeliveryAddressScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.jvm.functions.Function2;

public final class SuggestedDeliveryButtonComposable implements Function2 {
    public final SwiftlyButtonViewState buttonState;
    public final int flags;

    public SuggestedDeliveryButtonComposable(SwiftlyButtonViewState swiftlyButtonViewState, int i) {
        this.buttonState = swiftlyButtonViewState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // The flags come first and the state last here. The flags are passed raw, not through
        // updateChangedFlags.
        return SuggestedDeliveryAddressScreenKt.SuggestedDeliveryAddressButton(this.flags, composer, this.buttonState);
    }
}
