/*
 * Adapts the address card's item renderer to a Kotlin two-argument function: the item view state
 * and changed mask are fixed at construction, and each invoke forwards them with the given
 * Composer to SwiftlyAddressCardKt.addressItem and returns its result.
 */
package app.compose.address;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard.SwiftlyAddressCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState;

import kotlin.jvm.functions.Function2;

/* Composable lambda for SwiftlyAddressCard item content */
public final class SwiftlyAddressItemCardLambda implements Function2 {
    /**
     * Given once at construction and reused on every invoke, independent of the int argument
     * invoke receives.
     */
    public final int changed;
    public final SwiftlyAddressItemViewState viewState;

    public SwiftlyAddressItemCardLambda(SwiftlyAddressItemViewState swiftlyAddressItemViewState, int i) {
        this.viewState = swiftlyAddressItemViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or non-Integer second argument makes these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyAddressCardKt.addressItem(this.changed, composer, this.viewState);
    }
}
