/*
 * Wraps the card's Loaded state and changed flags as a two-argument composable function for the
 * details area. Invoke casts the first argument to Composer, discards the Integer's value, and
 * returns what restartDetails gives back.
 */
package swiftly.hproductcard.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.jvm.functions.Function2;

public final class HProductCardDetailsSlot implements Function2 {
    /**
     * Unlike the text slots, this takes the whole Loaded state, so restartDetails receives every
     * field of the loaded card rather than a single text.
     */
    public final SwiftlyHProductCardViewState.Loaded loaded;
    public final int changed;

    public HProductCardDetailsSlot(SwiftlyHProductCardViewState.Loaded loaded, int i) {
        this.loaded = loaded;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyHProductCardKt.restartDetails(
                this.changed,
                composer,
                this.loaded);
    }
}
