/*
 * Captures an address-input view state with a changed mask and draws InputDeliveryAddressScreen
 * again with both on each invoke by Compose. The first argument must be a Composer and the second
 * an Integer whose value is not read.
 */
package app.fulfillment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.screen.InputDeliveryAddressScreenKt;
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputDeliveryAddressComposable implements Function2 {
    /**
     * Stored unmodified. invoke ORs in 1 before updateChangedFlags, so 0 becomes 1 and 16 becomes
     * 17.
     */
    public final int $changedFlags;
    public final InputDeliveryAddressViewState viewState;

    public InputDeliveryAddressComposable(InputDeliveryAddressViewState inputDeliveryAddressViewState, int i) {
        this.viewState = inputDeliveryAddressViewState;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        InputDeliveryAddressScreenKt.InputDeliveryAddressScreen(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
