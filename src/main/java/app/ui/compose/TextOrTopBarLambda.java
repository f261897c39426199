/*
 * Shares one callback type between a card title update and a top-bar title update, chosen by kind.
 * Kind 0 casts the stored view state to a text state and calls updateProductTitle; any other kind
 * casts it to a top-bar state and calls titleWithFlags. Both forward the stored changed value and
 * return the callee's result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBarKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.jvm.functions.Function2;

public final class TextOrTopBarLambda implements Function2 {
    public final int kind;
    public final ViewState state;
    public final int changed;

    /**
     * Parameter order is (state, changed, kind), unlike PriceOrTopBarLambda; for example
     * (titleState, 3, 0) stores changed 3 and selects the title branch.
     */
    public TextOrTopBarLambda(ViewState viewState, int i, int i2) {
        this.kind = i2;
        this.state = viewState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The state field is typed ViewState, so the cast in each branch throws ClassCastException
        // if kind and state type do not match.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                return SwiftlyVProductCardKt.updateProductTitle(this.changed, composer, (SwiftlyTextViewState) this.state);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                return SwiftlyTopBarKt.titleWithFlags(this.changed, composer2, (SwiftlyTopBarViewState) this.state);
        }
    }
}
