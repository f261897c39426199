/*
 * Holds a saved-addresses view state and draws DeliverySavedAddressesScreen from it again whenever
 * this two-argument callback runs. It casts the first argument to Composer.
 */
package app.fulfillment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.screen.DeliverySavedAddressesScreenKt;
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeliverySavedAddressesComposable implements Function2 {
    /**
     * Assigned once in the constructor, and the only state that invoke passes to the screen.
     */
    public final DeliverySavedAddressesViewState viewState;

    public DeliverySavedAddressesComposable(DeliverySavedAddressesViewState deliverySavedAddressesViewState, int i) {
        this.viewState = deliverySavedAddressesViewState;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // Sends the fixed mask 1 through updateChangedFlags.
        DeliverySavedAddressesScreenKt.DeliverySavedAddressesScreen(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
