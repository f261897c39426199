/*
 * Holds a suggested-address view model and draws SuggestedDeliveryAddressScreen with it and the
 * Composer each time Compose invokes the callback.
 */
package app.fulfillment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.screen.SuggestedDeliveryAddressScreenKt;
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuggestedDeliveryAddressComposable implements Function2 {
    public final SuggestedDeliveryAddressViewModel viewModel;

    public SuggestedDeliveryAddressComposable(SuggestedDeliveryAddressViewModel suggestedDeliveryAddressViewModel, int i) {
        this.viewModel = suggestedDeliveryAddressViewModel;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // The changed mask is the fixed value 1. The Integer second argument is only unboxed, so
        // any other type there throws ClassCastException before the screen is drawn.
        SuggestedDeliveryAddressScreenKt.SuggestedDeliveryAddressScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
