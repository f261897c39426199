/*
 * Shares one callback type between a price-template update and a top-bar actions update, chosen by
 * kind. Kind 0 casts the state to a price template and calls updatePriceTemplate; any other kind
 * casts it to a top-bar state and calls actionsWithFlags. Both paths forward the stored changed
 * value and return the callee's result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBarKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function2;

public final class PriceOrTopBarLambda implements Function2 {
    public final int kind;
    public final Object state;
    public final int changed;

    /**
     * Parameters come as (changed, kind, state); for example new PriceOrTopBarLambda(5, 0,
     * template) stores changed 5 and selects the price branch.
     */
    public PriceOrTopBarLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.state = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The state is not checked against kind here, so a state of the wrong type throws
        // ClassCastException when its branch casts it.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                return SwiftlyVProductCardKt.updatePriceTemplate(this.changed, composer, (SwiftlyVProductCardViewState.Loaded.PriceTemplate) this.state);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                return SwiftlyTopBarKt.actionsWithFlags(this.changed, composer2, (SwiftlyTopBarViewState) this.state);
        }
    }
}
