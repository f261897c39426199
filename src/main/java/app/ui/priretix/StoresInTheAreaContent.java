/*
 * Defers drawing the stores-in-the-area delivery section: invoke forwards the stored int and view
 * state to storesInTheAreaSection together with the supplied composer.
 */
package app.ui.priretix;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.delivery.PrireTixDeliveryViewKt;
import com.caltano.platform.feature.priretix.presentation.delivery.StoresInTheAreaViewState;

import kotlin.jvm.functions.Function2;

public final class StoresInTheAreaContent implements Function2 {
    public final StoresInTheAreaViewState viewState;
    public final int changedFlags;

    public StoresInTheAreaContent(StoresInTheAreaViewState viewState, int padding) {
        this.viewState = viewState;
        // The constructor's second argument is kept as changedFlags and becomes the first argument
        // of the section call.
        this.changedFlags = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        // The section call's result is returned directly, and changedArg does not affect it.
        return PrireTixDeliveryViewKt.storesInTheAreaSection(this.changedFlags, composer, this.viewState);
    }
}
