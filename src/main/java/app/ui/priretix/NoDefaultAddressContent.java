/*
 * Defers drawing the no-default-address delivery section: invoke forwards the stored int and view
 * state to noDefaultAddressSection together with the supplied composer.
 */
package app.ui.priretix;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.delivery.PrireTixDeliveryViewKt;
import com.caltano.platform.feature.priretix.presentation.delivery.NoDefaultAddressViewState;

import kotlin.jvm.functions.Function2;

public final class NoDefaultAddressContent implements Function2 {
        public final NoDefaultAddressViewState viewState;
        public final int changedFlags;

    public NoDefaultAddressContent(NoDefaultAddressViewState viewState, int padding) {
            this.viewState = viewState;
            // The constructor's second argument is kept as changedFlags and is passed first to the
            // section call.
            this.changedFlags = padding;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            changedArg = (Integer) changedArg;
            // Returns whatever the section call returns rather than Unit.INSTANCE; changedArg
            // plays no part.
            return PrireTixDeliveryViewKt.noDefaultAddressSection(this.changedFlags, composer, this.viewState);
        }

}
