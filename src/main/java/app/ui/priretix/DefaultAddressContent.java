/*
 * Defers drawing the default-address delivery section: invoke forwards the stored int and view
 * state to defaultAddressSection together with the supplied composer.
 */
package app.ui.priretix;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.delivery.PrireTixDeliveryViewKt;
import com.caltano.platform.feature.priretix.presentation.delivery.DefaultAddressViewState;

import kotlin.jvm.functions.Function2;

public final class DefaultAddressContent implements Function2 {
    public final DefaultAddressViewState viewState;
    public final int changedFlags;

    public DefaultAddressContent(DefaultAddressViewState viewState, int padding) {
        this.viewState = viewState;
        // The constructor's second argument is kept as changedFlags and becomes the first argument
        // of the section call.
        this.changedFlags = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        // The section's own return value is returned as is; changedArg does not affect the call.
        return PrireTixDeliveryViewKt.defaultAddressSection(this.changedFlags, composer, this.viewState);
    }
}
