/*
 * Keeps a vertical-list Selection and its flags, and draws SuggestedDeliveryAddressSelection again
 * with them whenever Compose calls this callback.
 */
package app.fulfillment;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.screen.SuggestedDeliveryAddressScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function2;

public final class SuggestedDeliverySelectionComposable implements Function2 {
    public final SwiftlyVerticalListViewState.Selection selection;
    public final int flags;

    public SuggestedDeliverySelectionComposable(SwiftlyVerticalListViewState.Selection selection, int i) {
        this.selection = selection;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // Passes flags, then the Composer, then the selection, with no ORed 1 or
        // updateChangedFlags, and returns the callee's value directly.
        return SuggestedDeliveryAddressScreenKt.SuggestedDeliveryAddressSelection(this.flags, composer, this.selection);
    }
}
