/*
 * Adapts the address card's footer button renderer to a Kotlin two-argument function: the button
 * view state and changed mask are fixed at construction, and each invoke passes them with the
 * given Composer to SwiftlyAddressCardKt.addressButton and returns that call's result.
 */
package app.compose.address;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard.SwiftlyAddressCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.jvm.functions.Function2;

/* Composable lambda for SwiftlyAddressCard footer button */
public final class SwiftlyAddressCardButtonLambda implements Function2 {
    public final SwiftlyButtonViewState buttonViewState;
    /**
     * Passed unchanged to addressButton on every call, whatever int the caller hands to invoke.
     */
    public final int changed;

    public SwiftlyAddressCardButtonLambda(SwiftlyButtonViewState swiftlyButtonViewState, int i) {
        this.buttonViewState = swiftlyButtonViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; a null second argument throws NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyAddressCardKt.addressButton(this.changed, composer, this.buttonViewState);
    }
}
