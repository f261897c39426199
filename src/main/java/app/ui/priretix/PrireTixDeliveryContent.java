/*
 * Defers drawing the whole PrireTix delivery view: invoke passes the stored view state and the
 * given composer to PrireTixDeliveryView.
 */
package app.ui.priretix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.delivery.PrireTixDeliveryViewKt;
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrireTixDeliveryContent implements Function2 {
    public final PrireTixDeliveryViewState viewState;

    /**
     * Only the view state is kept; the int argument is not stored.
     */
    public PrireTixDeliveryContent(PrireTixDeliveryViewState viewState, int padding) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        // Flags come from the constant 7 through updateChangedFlags, not from changedArg, so every
        // invoke passes the same value regardless of its second argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        PrireTixDeliveryViewKt.PrireTixDeliveryView(this.viewState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
